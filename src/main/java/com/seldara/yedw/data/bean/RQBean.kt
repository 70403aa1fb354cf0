package com.seldara.yedw.data.bean

/** A ranking tab (popular, new, serial, finished) and whether it is the selected one. */
class RQBean {
    var name: String = ""
    /** The tab's icon (a drawable). */
    var pic: Int = 0
    var isCheck: Boolean = false
}
