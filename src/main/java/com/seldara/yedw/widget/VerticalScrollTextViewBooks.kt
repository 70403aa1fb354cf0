/*
 * Cycles through a list of strings in a TextSwitcher, timed by main-thread messages: each NEXT
 * shows a text and posts the next one, and STOP cancels the pending one. Attach and detach pause
 * and resume the cycle.
 */
package com.seldara.yedw.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * Shows its texts one after another, each scrolling up into place and staying textStillTime.
 * The shared handler starts (message 2) and stops (message 1) the latest such view.
 */
class VerticalScrollTextViewBooks(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    companion object {
        var handler: Handler? = null
        private const val STOP = 1
        private const val NEXT = 2
    }

    var mTextSize = 16f
    var mPadding = 5
    var mTextColor = Color.BLACK

    /** The texts, and the position of the one shown. */
    var textList: List<String> = emptyList()
        private set
    var pos = 0
        private set
    private var shown = false
    private var textStillTime = 3000L
    private var cycling = false

    private val ownHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            NEXT -> if (textList.isNotEmpty()) {
                // The first NEXT after setTextList shows position 0, and later ones advance and
                // wrap; with three texts, 2 becomes 0. An empty list posts nothing, which ends the
                // cycle.
                if (shown) pos = (pos + 1) % textList.size
                setText(textList[pos])
                shown = true
                // msg.target is ownHandler, so the cycle repeats every textStillTime.
                msg.target.sendEmptyMessageDelayed(NEXT, textStillTime)
            }
            STOP -> msg.target.removeMessages(NEXT)
        }
        true
    }

    init {
        // setFactory builds the switcher's two TextViews right away, so makeView reads mTextSize,
        // mPadding and mTextColor here; changing them later does not restyle those views.
        setFactory(this)
        // This is assigned unconditionally, so the view constructed last takes over the shared
        // handler.
        Companion.handler = ownHandler
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Companion.handler == null) Companion.handler = ownHandler
        if (cycling) ownHandler.sendEmptyMessageDelayed(NEXT, textStillTime)
        cycling = false
    }

    override fun onDetachedFromWindow() {
        // Records whether a cycle was pending so that onAttachedToWindow can resume it after one
        // still period.
        cycling = ownHandler.hasMessages(NEXT)
        ownHandler.removeMessages(NEXT)
        // The shared handler is cleared only if it still belongs to this view, so another
        // instance's handler is kept.
        if (Companion.handler === ownHandler) Companion.handler = null
        super.onDetachedFromWindow()
    }

    override fun makeView(): View = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        maxLines = 1
        setPadding(mPadding, mPadding, mPadding, mPadding)
        setTextColor(mTextColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize)
    }

    fun setTextList(list: List<String>) {
        textList = list
        pos = 0
        shown = false
    }

    fun setAnimTime(animDuration: Long) {
        // The incoming text slides up from one own height below into place and the outgoing one
        // moves up by one height, both over animDuration.
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply { duration = animDuration }
    }

    fun setTextStillTime(time: Long) {
        textStillTime = time
    }
}
