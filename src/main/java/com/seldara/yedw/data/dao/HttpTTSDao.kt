/*
 * Stores the HTTP text-to-speech engines, listed by name.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.HttpTTS

@Dao
interface HttpTTSDao {

    /**
     * Sorted by name with SQLite's default binary collation.
     */
    @Query("select * from httpTTS order by name")
    fun getAll(): List<HttpTTS>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg httpTTS: HttpTTS)

    @Delete
    fun delete(vararg httpTTS: HttpTTS)
}
