/*
 * Reads and writes a book's chapters, keyed by the book's url and each chapter's index.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.BookChapter

@Dao
interface BookChapterDao {

    /**
     * In chapter order; a book with no chapters gives an empty list.
     */
    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    /**
     * Null when that book has no chapter at this index.
     */
    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    fun getChapter(bookUrl: String, index: Int): BookChapter?

    @Query("select count(url) from chapters where bookUrl = :bookUrl")
    fun getChapterCount(bookUrl: String): Int

    /**
     * A chapter whose primary key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    @Query("delete from chapters where bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)
}
