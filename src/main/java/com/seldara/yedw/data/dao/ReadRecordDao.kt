/*
 * Keeps the reading records; the read returns every row.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.ReadRecord

@Dao
interface ReadRecordDao {

    @get:Query("select * from readRecord")
    val all: List<ReadRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg readRecord: ReadRecord)

    /**
     * Removes every record; nothing is kept.
     */
    @Query("delete from readRecord")
    fun clear()
}
