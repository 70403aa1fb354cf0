/*
 * Reads the book groups in their order field's order, as a list or as a flow.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.BookGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface BookGroupDao {

    @Query("select * from book_groups order by `order`")
    fun getAll(): List<BookGroup>

    /**
     * Emits the list again each time the book_groups table changes.
     */
    @Query("select * from book_groups order by `order`")
    fun flowAll(): Flow<List<BookGroup>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookGroup: BookGroup)

    @Delete
    fun delete(vararg bookGroup: BookGroup)
}
