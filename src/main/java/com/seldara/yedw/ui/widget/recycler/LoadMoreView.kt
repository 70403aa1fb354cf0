package com.seldara.yedw.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The list footer that shows more results are loading; hasMore says whether any are left. */
class LoadMoreView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var hasMore = true
        private set

    private val progressBar = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun startLoad() {
        hasMore = true
        progressBar.visibility = VISIBLE
    }

    fun noMore() {
        hasMore = false
        progressBar.visibility = GONE
    }
}
