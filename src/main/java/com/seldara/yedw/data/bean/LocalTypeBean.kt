package com.seldara.yedw.data.bean

/** A book of a bundled category list (extraData/<category>.json, f_<category>.json). */
class LocalTypeBean {
    var name: String = ""
    var author: String = ""
    var bookUrl: String = ""
    var coverUrl: String? = null
    var intro: String? = null
    var kind: String? = null
    var status: String? = null
    var latestChapterTitle: String? = null
    /** Update time in milliseconds, as text. */
    var time: String = "0"
}
