package com.seldara.yedw.data.bean

/** A recommended book of the bundled lists (json files under assets/extraData): its title, name and cover image. */
class CustomBookBean(var name: String = "") {
    var title: String = ""
    var img: String? = null
    /** Set on entries that open a search rather than the book. */
    var isSearch: Boolean? = null
}
