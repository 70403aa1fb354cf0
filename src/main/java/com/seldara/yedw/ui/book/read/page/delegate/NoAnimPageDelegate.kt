package com.seldara.yedw.ui.book.read.page.delegate

import a3.PageDirection
import com.seldara.yedw.ui.book.read.page.ReadView

/** No animation: the page changes at once. */
class NoAnimPageDelegate(readView: ReadView) : PageDelegate(readView) {
    override val duration = 0L
    override fun onProgress(direction: PageDirection, progress: Float) {}
}
