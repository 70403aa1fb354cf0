package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.SearchBook

@Dao
interface SearchBookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)

    @Update
    fun update(vararg searchBook: SearchBook)
}
