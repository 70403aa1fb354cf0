/*
 * An indeterminate ProgressBar that starts hidden. startLoading and stopLoading only switch its
 * visibility, and GONE also frees its layout space.
 */
package com.seldara.yedw.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** The spinning loading mark on a book that is updating. */
class RotateLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
        visibility = View.GONE
    }

    fun startLoading() {
        visibility = View.VISIBLE
    }

    fun stopLoading() {
        visibility = View.GONE
    }
}
