package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** One chapter of a book's table of contents; index is its place in the list. */
@Entity(
    tableName = "chapters",
    primaryKeys = ["url", "bookUrl"],
    indices = [Index(value = ["bookUrl"]), Index(value = ["bookUrl", "index"], unique = true)],
    foreignKeys = [ForeignKey(
        entity = Book::class, parentColumns = ["bookUrl"], childColumns = ["bookUrl"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var baseUrl: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var tag: String? = null,
    var start: Long? = null,
    var end: Long? = null,
)
