package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

/** A subscribed feed (rss) source: its url, name and group. */
@Entity(tableName = "rss_sources")
data class RssSource(
    @PrimaryKey
    var sourceUrl: String = "",
    var sourceName: String = "",
    var sourceGroup: String? = null,
    var enabled: Boolean = true,
) {

    companion object {
        /** The sources of JSON text, one source or an array; empty when the text is neither. */
        fun fromJson(json: String): List<RssSource> = kotlin.runCatching {
            val text = json.trim()
            if (text.startsWith("[")) Gson().fromJson(text, Array<RssSource>::class.java).toList()
            else listOfNotNull(Gson().fromJson(text, RssSource::class.java))
        }.getOrNull() ?: emptyList()
    }
}
