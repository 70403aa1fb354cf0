/*
 * Stores search results; the read picks one result per book.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.SearchBook

@Dao
interface SearchBookDao {

    /**
     * Of the results with this name and author, the one with the largest time; null when there are
     * none.
     */
    @Query("SELECT * FROM searchBooks WHERE name = :name AND author = :author ORDER BY time DESC LIMIT 1")
    fun getFirstByNameAuthor(name: String, author: String): SearchBook?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)

    @Update
    fun update(vararg searchBook: SearchBook)
}
