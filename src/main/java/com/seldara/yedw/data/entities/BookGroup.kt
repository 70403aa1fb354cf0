package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A shelf group; groupId is a bit flag, a book's group holds the flags of its groups. */
@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey
    val groupId: Long = 0b1,
    var groupName: String = "",
    var order: Int = 0,
    var show: Boolean = true,
    /** The group's cover image (a picked image's uri), null for none. */
    var cover: String? = null,
)
