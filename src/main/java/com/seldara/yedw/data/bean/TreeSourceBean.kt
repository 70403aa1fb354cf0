package com.seldara.yedw.data.bean

import com.seldara.yedw.data.entities.BookSource

/** A source group row of the group tree, with its sources and whether it is open and selected. */
class TreeSourceBean(
    var groups: String = "",
    var bookSourceList: List<BookSource>? = null,
) {
    var isExpand: Boolean = false
    var isSelect: Boolean = false
}
