package com.seldara.yedw.data.entities

/** A subscribed feed (rss) source: its url, name and group. */
data class RssSource(
    var sourceUrl: String = "",
    var sourceName: String = "",
    var sourceGroup: String? = null,
    var enabled: Boolean = true,
)
