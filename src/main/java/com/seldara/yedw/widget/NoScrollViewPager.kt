package com.seldara.yedw.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A pager whose pages change only from code (its tabs), never by a swipe. */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var scrollble = false

    /** Lets a swipe change the page too. */
    fun setScrollble(scrollble: Boolean) {
        this.scrollble = scrollble
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollble && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollble && super.onTouchEvent(ev)
}
