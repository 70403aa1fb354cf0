package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An online read-aloud engine: name and the request url it speaks through. */
@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    val id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
)
