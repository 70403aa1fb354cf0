package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chapter-title regex for splitting local txt books; serialNumber orders the rules. */
@Entity(tableName = "txtTocRules")
data class TxtTocRule(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var rule: String = "",
    var serialNumber: Int = -1,
    var enable: Boolean = true
)
