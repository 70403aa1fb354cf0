package com.seldara.yedw.ui.main.jingxuan

import android.view.View

/** A click listener that lets through one click at most every [MIN_INTERVAL] ms. */
abstract class NoFastClickListener : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onNoFastClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now
            onNoFastClick(v)
        }
    }

    companion object {
        const val MIN_INTERVAL = 500L
    }
}
