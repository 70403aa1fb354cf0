/*
 * Wraps the seek bar from ViewDetailSeekBarBinding with a reduce button, an add button and a text
 * showing the current progress. The text follows every progress change, while onChanged is called
 * only when a drag ends.
 */
package com.seldara.yedw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import app.about.ui.MultiClickListener
import app.about.ui.SecondaryClickListener
import com.seldara.yedw.databinding.ViewDetailSeekBarBinding

/**
 * A seek bar with − and + buttons (one step each) and its value beside it; [onChanged] gets the
 * value after a drag or a button.
 */
class DetailSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    val binding: ViewDetailSeekBarBinding

    @JvmField
    var onChanged: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding = ViewDetailSeekBarBinding.inflate(LayoutInflater.from(context), this)
        binding.ivSeekReduce.setOnClickListener(SecondaryClickListener(this, 16))
        binding.ivSeekAdd.setOnClickListener(MultiClickListener(this, 18))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This runs for user and code changes alike, so the shown number keeps matching
                // the bar.
                binding.tvSeekValue.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only the end of a drag is reported, not each step while dragging.
                onChanged?.invoke(seekBar.progress)
            }
        })
        // The listener does not fire for the starting progress, so the text is set once here.
        binding.tvSeekValue.text = binding.seekBar.progress.toString()
    }
}
