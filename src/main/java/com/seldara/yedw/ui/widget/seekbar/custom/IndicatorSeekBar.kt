/*
 * Wraps the platform seek bar so reader dialogs can pass a Float progress and get its events
 * through a three-method listener. The Float is truncated to an Int, so 2.9f becomes 2. Each
 * platform callback is forwarded with this view rather than the bare SeekBar.
 */
package com.seldara.yedw.ui.widget.seekbar.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/** The reader settings' slider; its listener gets the progress while sliding and on release. */
class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    /** The reader dialogs hand the progress over as a Float. */
    fun setProgress(progress: Float) = setProgress(progress.toInt())

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        // Passing null removes the platform listener entirely rather than installing a wrapper
        // that does nothing.
        setOnSeekBarChangeListener(if (listener == null) null else object : OnSeekBarChangeListener {
            // fromUser is false when the change came from code, such as a call to setProgress.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                listener.onSeeking(SeekParams(this@IndicatorSeekBar, progress, fromUser))

            override fun onStartTrackingTouch(seekBar: SeekBar) = listener.onStartTrackingTouch()

            override fun onStopTrackingTouch(seekBar: SeekBar) =
                listener.onStopTrackingTouch(this@IndicatorSeekBar)
        })
    }
}

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch()
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}

class SeekParams(
    @JvmField val seekBar: IndicatorSeekBar,
    @JvmField val progress: Int,
    @JvmField val fromUser: Boolean
)
