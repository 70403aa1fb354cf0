/*
 * Bottom sheet for auto page turning. The slider and speed label are filled from
 * ReadBookConfig.autoReadSpeed when the view is created. The slider writes the speed back only
 * when a drag ends, then refreshes the label. Stop tells the host activity and closes the dialog.
 */
package com.seldara.yedw.ui.book.read.config

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.about.ui.ActionClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogAutoReadBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import app.about.ui.MultiClickListener as SpeedUpListener
import app.ui.click.MultiClickListener as SpeedResetListener

/**
 * Auto page turning: the seconds per page (ReadBookConfig.autoReadSpeed; the slider shows
 * 60 - seconds, so right is faster), buttons a second slower / faster / back to the default, and
 * stop, which the host (AutoReadCallback) does.
 */
class AutoReadDialog : BaseDialogFragment(R.layout.dialog_auto_read) {

    interface AutoReadCallback {
        fun autoPageStop()
    }

    val binding by viewBinding(DialogAutoReadBinding::bind)

    override fun onViewCreated(view: View) {
        binding.run {
            // The slider is inverted, so a speed of 10 seconds puts it at 50.
            seekAutoRead.progress = 60 - ReadBookConfig.autoReadSpeed
            seekAutoRead.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {}
                override fun onStartTrackingTouch() {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    // Converts back and clamps at 2 seconds: progress 50 gives 10, while progress
                    // 59 or 60 gives 1 or 0 and is stored as 2.
                    ReadBookConfig.autoReadSpeed = maxOf(2, 60 - seekBar!!.progress)
                    updateSpeedDisplay()
                }
            })
            tvSlower.setOnClickListener(ActionClickListener(this@AutoReadDialog, 5))
            tvFaster.setOnClickListener(SpeedUpListener(this@AutoReadDialog, 8))
            tvReset.setOnClickListener(SpeedResetListener(this@AutoReadDialog, 3))
            tvStop.setOnClickListener {
                (activity as? AutoReadCallback)?.autoPageStop()
                // Closing while allowing state loss keeps a click that arrives after the activity
                // saved its state from throwing.
                dismissAllowingStateLoss()
            }
        }
        // Runs once at creation so the label matches the stored speed before any drag.
        updateSpeedDisplay()
    }

    fun updateSpeedDisplay() {
        binding.tvSpeed.text = getString(R.string.auto_read_speed, ReadBookConfig.autoReadSpeed)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Docked at the bottom of the screen at full width.
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
