package com.seldara.yedw.data.entities

/** A shelf group; groupId is a bit flag, a book's group holds the flags of its groups. */
data class BookGroup(
    val groupId: Long = 0b1,
    var groupName: String = "",
    var order: Int = 0,
    var show: Boolean = true
)
