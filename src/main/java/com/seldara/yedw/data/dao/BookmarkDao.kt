/*
 * Stores the bookmarks, read in three orders: by book and position, by the manual order field, or
 * per book by chapter.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.Bookmark

@Dao
interface BookmarkDao {

    /**
     * collate localized sorts names by the device's locale; within a book, bookmarks follow the
     * chapter, then the position in it.
     */
    @Query("select * from bookmarks order by bookName collate localized, bookAuthor collate localized, chapterIndex, chapterPos")
    fun getAll(): List<Bookmark>

    /** Every bookmark in its manual order (the order field). */
    @Query("select * from bookmarks order by `order`")
    fun getListsetSort(): List<Bookmark>

    /**
     * Only that book's bookmarks, matched on both name and author.
     */
    @Query("select * from bookmarks where bookName = :bookName and bookAuthor = :bookAuthor order by chapterIndex")
    fun getByBook(bookName: String, bookAuthor: String): List<Bookmark>

    /**
     * Replaces a stored bookmark with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookmark: Bookmark)

    @Update
    fun update(vararg bookmark: Bookmark)

    @Delete
    fun delete(vararg bookmark: Bookmark)
}
