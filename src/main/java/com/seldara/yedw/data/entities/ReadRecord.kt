package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The reading history entry of a book: when it was last read, at which chapter. */
@Entity(tableName = "readRecord")
data class ReadRecord(
    @PrimaryKey
    var bookName: String = "",
    var durChapterTitle: String? = null,
    var coverUrl: String? = null,
    var readTime: Long = 0L,
)
