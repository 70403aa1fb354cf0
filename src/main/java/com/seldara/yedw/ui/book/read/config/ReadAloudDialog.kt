/*
 * Bottom sheet that controls a running read-aloud. Its buttons call ReadAloud and AppConfig, and
 * it reads BaseReadAloudService.pause and isRun to keep the play/pause label in step. The rate
 * slider stores its value in the ttsSpeechRate preference when a drag ends, then asks ReadAloud to
 * apply it. refreshSpeedViews and setSpeedAdjustable redraw the rate row from the preferences.
 */
package com.seldara.yedw.ui.book.read.config

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.about.ui.SecondaryClickListener
import app.listeners.ClickDispatcher2
import app.util3.PreferenceHelper
import b2.ReadAloud
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogReadAloudBinding
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.service.BaseReadAloudService
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import app.about.ui.MultiClickListener as SpeedLockedListener
import app.ui.click.MultiClickListener as StopAloudListener

/**
 * Read-aloud controls while it runs: previous / next chapter, pause / resume, stop, and the speech
 * rate (pref "ttsSpeechRate"), which is locked while "ttsFollowSys" leaves it to the system.
 */
class ReadAloudDialog : BaseDialogFragment(R.layout.dialog_read_aloud) {

    val binding by viewBinding(DialogReadAloudBinding::bind)

    override fun onViewCreated(view: View) {
        binding.run {
            tvPrev.setOnClickListener(ClickDispatcher2(this@ReadAloudDialog, 7))
            tvNext.setOnClickListener {
                // Moves the reader on a chapter; refreshView then restarts speech from the new
                // page if the service runs.
                AppConfig.moveToNextChapter(true)
                refreshView()
            }
            tvPlayPause.setOnClickListener {
                // The flag is read before toggling, so the label shows the new state: paused
                // before means playing now.
                val paused = BaseReadAloudService.pause
                if (paused) ReadAloud.resume(requireContext()) else ReadAloud.pause(requireContext())
                upPlayText(!paused)
            }
            tvStop.setOnClickListener(StopAloudListener(this@ReadAloudDialog, 5))
            tvFollowSys.setOnClickListener(SecondaryClickListener(this@ReadAloudDialog, 9))
            vwSpeedMask.setOnClickListener(SpeedLockedListener(this@ReadAloudDialog, 10))
            seekSpeed.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {}
                override fun onStartTrackingTouch() {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    // Written only on release, not while seeking, so one drag makes one write and
                    // one rate update.
                    PreferenceHelper.putPrefInt(requireContext(), seekBar!!.progress, "ttsSpeechRate")
                    applySpeechRate()
                }
            })
        }
        // The slider is locked when ttsFollowSys is on; the default is off, so the rate can be
        // changed until that preference is set.
        setSpeedAdjustable(!PreferenceHelper.getPrefBoolean(requireContext(), "ttsFollowSys", false))
        refreshSpeedViews()
        // The first label comes from the service's pause flag.
        upPlayText(BaseReadAloudService.pause)
    }

    private fun upPlayText(paused: Boolean) {
        binding.tvPlayPause.setText(if (paused) R.string.read_aloud_btn_play else R.string.read_aloud_btn_pause)
    }

    /** After a chapter change: reading aloud goes on from the page now shown. */
    fun refreshView() {
        upPlayText(BaseReadAloudService.pause)
        // Nothing is started when the service is not running, so a chapter jump from this dialog
        // never begins speech on its own.
        if (BaseReadAloudService.isRun) ReadAloud.play(requireContext(), !BaseReadAloudService.pause)
    }

    fun refreshSpeedViews() {
        val followSys = PreferenceHelper.getPrefBoolean(requireContext(), "ttsFollowSys", false)
        binding.tvFollowSys.setText(if (followSys) R.string.read_aloud_follow_sys_on else R.string.read_aloud_follow_sys_off)
        // 5 is the rate shown when none was ever stored.
        binding.seekSpeed.progress = PreferenceHelper.getPrefInt(requireContext(), 5, "ttsSpeechRate")
    }

    /** The rate slider takes touches; otherwise a mask over it says why it does not. */
    fun setSpeedAdjustable(adjustable: Boolean) {
        binding.seekSpeed.isEnabled = adjustable
        // The mask is hidden when the slider is adjustable so touches reach it; when the slider is
        // locked, the mask is shown to take those touches.
        if (adjustable) binding.vwSpeedMask.gone() else binding.vwSpeedMask.visible()
    }

    fun applySpeechRate() {
        ReadAloud.upTtsSpeechRate(requireContext())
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
