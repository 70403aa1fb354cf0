/*
 * Stores the hidden-book entries; both reads return every row.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.BookHidden
import kotlinx.coroutines.flow.Flow

@Dao
interface BookHiddenDao {

    /**
     * Re-emits the whole list after each write to book_hidden.
     */
    @Query("select * from book_hidden")
    fun flowAllHidden(): Flow<List<BookHidden>>

    @Query("select * from book_hidden")
    fun getAll(): List<BookHidden>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookHidden: BookHidden)
}
