package com.seldara.yedw.ui.book.read.page.delegate

import a3.PageDirection
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.seldara.yedw.ui.book.read.page.PageView
import com.seldara.yedw.ui.book.read.page.ReadView
import kotlin.math.abs

/**
 * Turns pages of a [ReadView]: keys and taps start a whole turn, drags move it by hand and a
 * release finishes or cancels it. Each mode only says how a turn at [progress] 0..1 is drawn.
 */
abstract class PageDelegate(protected val readView: ReadView) {
    var isCancel = false
    var isRunning = false
        private set
    var direction = PageDirection.NONE
        private set
    private var progress = 0f
    private var animator: ValueAnimator? = null
    protected open val vertical = false
    protected open val duration = 300L
    protected val width: Float get() = readView.width.toFloat()
    protected val height: Float get() = readView.height.toFloat()
    protected val prevPage: PageView get() = readView.prevPage
    protected val curPage: PageView get() = readView.curPage
    protected val nextPage: PageView get() = readView.nextPage

    /** How far a drag went along the turning axis. */
    fun distance(dx: Float, dy: Float): Float = if (vertical) dy else dx

    fun keyTurnPage(direction: PageDirection) {
        if (isRunning) return
        when (direction) {
            PageDirection.NEXT -> nextPageByAnim()
            PageDirection.PREV -> prevPageByAnim()
            else -> Unit
        }
    }

    fun nextPageByAnim() {
        if (isRunning || !readView.pageFactory.hasNext()) return
        begin(PageDirection.NEXT)
        animateTo(1f)
    }

    fun prevPageByAnim() {
        if (isRunning || !readView.pageFactory.hasPrev()) return
        begin(PageDirection.PREV)
        animateTo(1f)
    }

    /** A drag toward the next page is negative. */
    fun onDrag(distance: Float) {
        if (direction == PageDirection.NONE) {
            val dir = if (distance < 0) PageDirection.NEXT else PageDirection.PREV
            val can = if (dir == PageDirection.NEXT) readView.pageFactory.hasNext() else readView.pageFactory.hasPrev()
            if (!can) return
            begin(dir)
        }
        progress = (abs(distance) / (if (vertical) height else width)).coerceIn(0f, 1f)
        if ((direction == PageDirection.NEXT) == (distance > 0)) progress = 0f
        onProgress(direction, progress)
    }

    /** Ends a drag: a drag back the other way cancels the turn. */
    fun onRelease(distance: Float) {
        if (direction == PageDirection.NONE) return
        isCancel = distance == 0f || (direction == PageDirection.NEXT) == (distance > 0)
        animateTo(if (isCancel) 0f else 1f)
    }

    private fun begin(dir: PageDirection) {
        direction = dir
        isCancel = false
        progress = 0f
        onStart(dir)
    }

    private fun animateTo(target: Float) {
        isRunning = true
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = this@PageDelegate.duration
            addUpdateListener {
                progress = it.animatedValue as Float
                onProgress(direction, progress)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onAnimStop()
            })
            start()
        }
    }

    private fun onAnimStop() {
        isRunning = false
        if (!isCancel) readView.fillPage(direction)
        readView.resetPages()
        direction = PageDirection.NONE
        isCancel = false
        progress = 0f
    }

    fun onDestroy() {
        animator?.removeAllListeners()
        animator?.cancel()
        isRunning = false
    }

    /** Puts the pages in order for a turn in [direction]. */
    protected open fun onStart(direction: PageDirection) {}

    /** Draws a turn at [progress] (0 not started, 1 done). */
    protected abstract fun onProgress(direction: PageDirection, progress: Float)
}
