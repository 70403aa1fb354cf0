/*
 * Shows a bottom dialog where the reader toggles automatic brightness and sets the reading
 * screen's brightness with a seek bar running from 0 to 255. Two stored preference flags,
 * "brightnessAuto" and "showBrightnessView", together decide auto mode. updateBrightnessUi reads
 * that mode, updates the check icon, the seek bar and the dim and bright labels, then applies
 * brightness to the activity window through setWindowBrightness. onViewCreated raises the host
 * activity's bottomDialog count and onDismiss lowers it after saving ReadBookConfig, so the two
 * calls stay paired. onStart turns the dialog window into an undimmed, full-width strip at the
 * bottom of the screen.
 */
package com.seldara.yedw.ui.book.read.config

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import callbacks.LightSeekListener
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogReadLightBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import app.util3.PreferenceHelper
import app.ui.listeners2.ViewClickHandler
import core.AppSettings

class ReadLightDialog : BaseDialogFragment(R.layout.dialog_read_light) {

    val binding by viewBinding(DialogReadLightBinding::bind)

    /**
     * Raises the host's bottomDialog count, which onDismiss lowers again; the cast throws if the
     * dialog is hosted by any activity other than ReadBookActivity.
     */
    override fun onViewCreated(view: View) {
        (activity as ReadBookActivity).bottomDialog++
        if (AppSettings.isMaskLight) {
            binding.flMaskLight.visible()
        } else {
            binding.flMaskLight.gone()
        }
        with(binding) {
            seekBrightness.setOnSeekChangeListener(LightSeekListener(this@ReadLightDialog))
            // 亮度
            llLight.setOnClickListener {
                // Both flags flip on every tap, so from the defaults (false, true) one tap gives
                // (true, false), which is auto mode, and the next tap returns both to manual.
                PreferenceHelper.putBoolean(
                    requireContext(),
                    "brightnessAuto",
                    !PreferenceHelper.getBoolean(requireContext(), "brightnessAuto", false)
                )
                PreferenceHelper.putBoolean(
                    requireContext(),
                    "showBrightnessView",
                    !PreferenceHelper.getBoolean(requireContext(), "showBrightnessView", true)
                )
                updateBrightnessUi()
            }

            // Shown over the dim and bright keys while brightness follows the system.
            tvAnForbidden.setOnClickListener(ViewClickHandler(this@ReadLightDialog, 7))
            tvLiangForbidden.setOnClickListener(ViewClickHandler(this@ReadLightDialog, 7))
            // The empty listener makes this area clickable, so it takes taps instead of letting
            // them reach the views beneath it.
            llAllClick.setOnClickListener {  }
        }
        // A maximum of 255 matches the divisor in setWindowBrightness, so progress maps straight
        // onto a 0 to 1 window brightness.
        binding.seekBrightness.max = 255
        updateBrightnessUi()
        // Setting progress is posted to run after the view is set up, and a stored value below 1
        // is raised to 1 so the bar does not start at 0.
        binding.seekBrightness.post {
            var seekValue = AppSettings.brightness
            if (seekValue < 1) {
                seekValue = 1
            }
            binding.seekBrightness.progress = seekValue
        }
    }

    /**
     * Auto mode holds when either flag asks for it; with neither key stored, the defaults give
     * manual mode.
     */
    fun isBrightnessAuto(): Boolean {
        return PreferenceHelper.getBoolean(requireContext(), "brightnessAuto", false) ||
                !PreferenceHelper.getBoolean(requireContext(), "showBrightnessView", true)
    }

    // -1 lets the window follow the system brightness
    fun setWindowBrightness(brightness: Int) {
        var brightnessValue = -1.0f
        if (!isBrightnessAuto()) {
            // For example, 128 gives 128 / 255 ≈ 0.502, and 0 or any negative value gives 1 / 255
            // ≈ 0.0039, so manual mode never sets the window fully dark.
            brightnessValue = if (brightness < 1) 1 / 255.0f else brightness / 255.0f
        }

        // The window attributes are read, changed and assigned back so the window applies the new
        // brightness; if the fragment has no activity, every call is skipped.
        val params = activity?.window?.attributes
        params?.screenBrightness = brightnessValue
        activity?.window?.attributes = params
    }

    fun updateBrightnessUi() {
        if (isBrightnessAuto()) {
            binding.sbLight.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_gou_green
                )
            )
        } else {
            binding.sbLight.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_uncheck_r
                )
            )
        }
        // isBrightnessAuto reads preferences on every call, so each check here sees the values
        // just written by the toggle.
        binding.seekBrightness.isEnabled = !isBrightnessAuto()
        if (isBrightnessAuto()) {
            binding.tvAnForbidden.visible()
            binding.tvLiangForbidden.visible()

            binding.tvAn.gone()
            binding.tvLiang.gone()
        } else {
            binding.tvAnForbidden.gone()
            binding.tvLiangForbidden.gone()

            binding.tvAn.visible()
            binding.tvLiang.visible()
        }
        // Applies the stored brightness right away after a toggle; in auto mode
        // setWindowBrightness ignores the value and sets -1.
        setWindowBrightness(AppSettings.brightness)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The config is saved before the activity's dialog count is lowered.
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialog--
    }


    override fun onStart() {
        super.onStart()
        // Clearing the dim flag and setting dimAmount to 0 leaves the page behind undarkened while
        // brightness changes, and zero padding lets the content reach the screen edges.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.color.background_color_white)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0f
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
            // Both branches set the same width and height, so orientation does not change the
            // size.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

}
