package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A search word the reader typed, with how often and when it was last used. */
@Entity(tableName = "search_keywords", indices = [Index(value = ["word"], unique = true)])
data class SearchKeyword(
    @PrimaryKey
    var word: String = "",
    var usage: Int = 1,
    var lastUseTime: Long = System.currentTimeMillis()
)
