package com.seldara.yedw.ui.book.read.page.delegate

import a3.PageDirection
import com.seldara.yedw.ui.book.read.page.ReadView

/** Slide: both pages move together sideways. */
class SlidePageDelegate(readView: ReadView) : PageDelegate(readView) {
    override fun onStart(direction: PageDirection) {
        (if (direction == PageDirection.NEXT) nextPage else prevPage).bringToFront()
    }

    override fun onProgress(direction: PageDirection, progress: Float) {
        if (direction == PageDirection.NEXT) {
            curPage.translationX = -progress * width
            nextPage.translationX = (1 - progress) * width
        } else {
            curPage.translationX = progress * width
            prevPage.translationX = (progress - 1) * width
        }
    }
}
