package com.seldara.yedw.ui.book.read.page.delegate

import a3.PageDirection
import com.seldara.yedw.ui.book.read.page.ReadView

/** Scroll: pages move up and down; a drag upward goes to the next page. */
class ScrollPageDelegate(readView: ReadView) : PageDelegate(readView) {
    override val vertical = true

    override fun onStart(direction: PageDirection) {
        (if (direction == PageDirection.NEXT) nextPage else prevPage).bringToFront()
    }

    override fun onProgress(direction: PageDirection, progress: Float) {
        if (direction == PageDirection.NEXT) {
            curPage.translationY = -progress * height
            nextPage.translationY = (1 - progress) * height
        } else {
            curPage.translationY = progress * height
            prevPage.translationY = (progress - 1) * height
        }
    }
}
