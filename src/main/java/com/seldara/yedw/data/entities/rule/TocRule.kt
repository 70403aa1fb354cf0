package com.seldara.yedw.data.entities.rule

/** How a source's table of contents is read: the chapter list, each chapter, the next toc page. */
data class TocRule(
    var chapterList: String? = null,
    var chapterName: String? = null,
    var chapterUrl: String? = null,
    var isVolume: String? = null,
    var updateTime: String? = null,
    var nextTocUrl: String? = null,
)
