package com.seldara.yedw.ui.book.read.page.delegate

import a3.PageDirection
import com.seldara.yedw.ui.book.read.page.ReadView

/** Cover: the upper page slides off (next) or back on (previous) over the page under it. */
class CoverPageDelegate(readView: ReadView) : PageDelegate(readView) {
    override fun onStart(direction: PageDirection) {
        if (direction == PageDirection.PREV) prevPage.bringToFront()
    }

    override fun onProgress(direction: PageDirection, progress: Float) {
        if (direction == PageDirection.NEXT) {
            curPage.translationX = -progress * width
        } else {
            prevPage.translationX = (progress - 1) * width
        }
    }
}
