package com.seldara.yedw.ui.book.read.page.entities

/** One laid-out line of a page; tops and bottoms are in pixels from the top of the text area. */
data class TextLine(
    var text: String = "",
    var lineTop: Float = 0f,
    var lineBase: Float = 0f,
    var lineBottom: Float = 0f,
    val isTitle: Boolean = false,
    var isParagraphEnd: Boolean = false,
    var isReadAloud: Boolean = false,
)
