package com.seldara.yedw.data.bean

/** A ranking tab (popular, new, serial, finished) and whether it is the selected one. */
class RQBean {
    var name: String = ""
    var isCheck: Boolean = false
}
