package com.seldara.yedw.ui.book.read.page.delegate

import a3.PageDirection
import com.seldara.yedw.ui.book.read.page.ReadView

/** Simulation, drawn plainly: the upper page folds toward its spine (left edge) like a leaf. */
class SimulationPageDelegate(readView: ReadView) : PageDelegate(readView) {
    override fun onStart(direction: PageDirection) {
        val page = if (direction == PageDirection.PREV) prevPage.also { it.bringToFront() } else curPage
        page.pivotX = 0f
    }

    override fun onProgress(direction: PageDirection, progress: Float) {
        if (direction == PageDirection.NEXT) {
            curPage.scaleX = 1 - progress
        } else {
            prevPage.scaleX = progress
        }
    }
}
