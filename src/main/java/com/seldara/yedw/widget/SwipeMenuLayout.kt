/*
 * Lays its children side by side and scrolls the whole row horizontally to slide the menu into
 * view. Interception decides when a sideways drag begins, touch handling follows the finger within
 * the menu's width, and release snaps the row open or shut with a Scroller that computeScroll
 * steps frame by frame.
 */
package com.seldara.yedw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * A row whose first child fills the width and whose second child is a menu beside it on the
 * right: a drag to the left reveals the menu. One row is open at a time (viewCache); opening
 * another closes it. The listener hears when the row opens (selected) and closes.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface OnSwipeStateListener {
        fun setSelectedBackground(selected: Boolean)
    }

    companion object {
        /** The row that is open now. */
        @JvmField
        var viewCache: SwipeMenuLayout? = null
    }

    private var listener: OnSwipeStateListener? = null
    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * This is zero without a second child, which pins the scroll range at 0 and keeps the row
     * shut.
     */
    private val menuWidth: Int get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    fun setOnSlide(listener: OnSwipeStateListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var height = 0
        for (i in 0 until childCount) height = maxOf(height, getChildAt(i).measuredHeight)
        // The row is as wide as its first child alone, so the menu lies past the right edge until
        // it is scrolled in.
        val width = if (childCount > 0) getChildAt(0).measuredWidth else 0
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Once the finger has moved more than the touch slop sideways from where it went down,
            // the rest of the gesture is taken from the children and handled in onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX is not updated while intercepting, so the first move here also covers the
                // slop distance. For example, with menuWidth 200 and scrollX 150, a finger moving
                // 80 px left gives 230, which is clamped to 200.
                val target = (scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The row opens if it is past half the menu and closes otherwise: with a 200 px
                // menu, 120 opens and 100 closes.
                if (scrollX > menuWidth / 2) open() else close()
                dragging = false
            }
        }
        // This always returns true, so the row keeps getting the rest of the gesture.
        return true
    }

    private fun open() {
        viewCache?.takeIf { it !== this }?.close()
        viewCache = this
        smoothScrollTo(menuWidth)
        listener?.setSelectedBackground(true)
    }

    fun close() {
        if (viewCache === this) viewCache = null
        smoothScrollTo(0)
        listener?.setSelectedBackground(false)
    }

    private fun smoothScrollTo(x: Int) {
        // The scroller only computes positions; invalidate leads to computeScroll, which applies
        // each position and asks for the next frame until the scroll finishes.
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A row that is reattached while still scrolled open becomes the recorded open row if no
        // other row is recorded.
        if (scrollX > 0 && viewCache == null) viewCache = this
    }

    override fun onDetachedFromWindow() {
        // Clearing the static reference means a detached row is not held or closed through
        // viewCache.
        if (viewCache === this) viewCache = null
        super.onDetachedFromWindow()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidate()
        }
    }
}
