package com.seldara.yedw.ui.book.read.page.entities

/** A chapter broken into pages. Positions are character counts from the chapter's start. */
data class TextChapter(
    val position: Int,
    val title: String,
    val url: String,
    val pages: List<TextPage>,
    val chapterSize: Int,
) {
    val pageSize: Int get() = pages.size
    val lastIndex: Int get() = pages.lastIndex

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    fun isLastIndex(index: Int): Boolean = index >= pages.size - 1

    /** Characters before the page [pageIndex]. */
    fun getReadLength(pageIndex: Int): Int {
        var length = 0
        for (i in 0 until minOf(pageIndex, pages.size)) {
            length += pages[i].charSize
        }
        return length
    }

    /** The page holding the character [charIndex]; past the end gives the last page. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        var length = 0
        for (i in pages.indices) {
            length += pages[i].charSize
            if (length > charIndex) return i
        }
        return maxOf(0, pages.lastIndex)
    }
}
