package com.seldara.yedw.data.entities

import androidx.room.Entity

/** A book the reader hid from search results, by name and author. */
@Entity(tableName = "book_hidden", primaryKeys = ["name", "author"])
data class BookHidden(
    var name: String = "",
    var author: String = "",
)
