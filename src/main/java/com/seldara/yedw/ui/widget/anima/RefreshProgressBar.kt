/*
 * Draws nothing unless isAutoLoading is set. While it is, each frame places a third-width
 * rectangle according to the clock and asks for the next frame.
 */
package com.seldara.yedw.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dongnan.novel.R

/** A thin bar across the top of a list; while [isAutoLoading] a segment runs along it. */
class RefreshProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.theme_accent)
    }

    var isAutoLoading = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (!isAutoLoading) return
        val segment = width / 3f
        val fraction = SystemClock.uptimeMillis() % 1500 / 1500f
        // Over 1500 ms the segment moves from just off the left edge to just off the right. For
        // example, with width 300 and 750 ms in, left is 0.5 × 400 − 100 = 100.
        val left = fraction * (width + segment) - segment
        canvas.drawRect(left, 0f, left + segment, height.toFloat(), paint)
        postInvalidateOnAnimation()
    }
}
