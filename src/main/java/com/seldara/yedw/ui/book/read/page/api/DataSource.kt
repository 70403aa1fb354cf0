package com.seldara.yedw.ui.book.read.page.api

import com.seldara.yedw.ui.book.read.page.entities.TextChapter

/** What the page engine reads from the book being read. */
interface DataSource {
    val pageIndex: Int
    val currentChapter: TextChapter?
    val nextChapter: TextChapter?
    val prevChapter: TextChapter?

    fun hasNextChapter(): Boolean
    fun hasPrevChapter(): Boolean

    /** Tells the view to show the pages again. */
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true)
}
