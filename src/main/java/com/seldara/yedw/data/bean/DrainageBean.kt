package com.seldara.yedw.data.bean

/** The notice the drainage screen shows. */
class DrainageBean {
    var content: String? = null
}
