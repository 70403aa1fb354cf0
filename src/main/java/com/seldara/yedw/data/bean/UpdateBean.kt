package com.seldara.yedw.data.bean

/** The update check's answer: latest version code, download url, whether the update is forced. */
class UpdateBean {
    var lastVersion: String = "0"
    var url: String? = null
    var force: Boolean = false
    /** Use time (ms) after which a forced update is asked for. */
    var forceDiff: Int = 0
}
