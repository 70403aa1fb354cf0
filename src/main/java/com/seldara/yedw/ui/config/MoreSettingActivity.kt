/*
 * Shows a settings screen with four mutually exclusive keep-light options and five switches, all
 * filled from stored preferences. initData copies the stored values into the views, and initEvent
 * attaches a listener to each option and switch. updateKeepLightState turns the stored
 * "keep_light" value into which one of the four options looks selected, and it is public so other
 * code can call it again.
 */
package com.seldara.yedw.ui.config

import android.os.Bundle
import action.SelectionClickListener
import click.ActionClickListener
import app.about.ui.MultiClickListener
import app.ui.click.SearchGroupClickListener
import app.about.ui.SecondaryClickListener
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivitySettingMoreBinding
import core.AppSettings
import app.ui.backup.HideStatusBarSwitchListener
import app.ui.backup.OrientationSwitchListener
import app.ui.backup.RightPageDownClickSwitchListener
import app.ui.backup.SelectTextSwitchListener
import app.ui.backup.VolumeKeyPageSwitchListener
import app.util3.PreferenceHelper

class MoreSettingActivity : BaseActivity<ActivitySettingMoreBinding>() {

    override val binding: ActivitySettingMoreBinding get() = activityBinding

    /**
     * Inflated once, on first access, so every binding read returns this same binding.
     */
    private val activityBinding: ActivitySettingMoreBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingMoreBinding.inflate(layoutInflater)
    }

    override fun initData() {
        updateKeepLightState()

        // The switch is checked only when the stored value equals the string "2"; any other value
        // leaves it unchecked.
        binding.sbScreen.isChecked = AppSettings.getScreenOrientation() == "2"
        binding.sbVolume.isChecked = PreferenceHelper.getBoolean(this, "volumeKeyPage", false)
        // Checked only when all four click-action entries read 1; for example, three at 1 and the
        // top-center one at 2 gives false.
        binding.sbNextLeft.isChecked =
            PreferenceHelper.getInt(this, 2, "clickActionTopLeft") == 1
                    && PreferenceHelper.getInt(this, 2, "clickActionMiddleLeft") == 1 && PreferenceHelper.getInt(this, 2, "clickActionBottomLeft") == 1 && PreferenceHelper.getInt(this, 2, "clickActionTopCenter") == 1
        binding.sbHideStatus.isChecked = PreferenceHelper.getBoolean(this, "hideStatusBar", false)
        // Unlike the other switches, this one falls back to true, so it starts checked when
        // nothing is stored.
        binding.sbLongPress.isChecked = PreferenceHelper.getBoolean(this, "selectText", true)
    }

    /**
     * Left empty on purpose, so nothing extra runs at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Each option view gets its own listener class with a numeric argument, and each switch gets a
     * listener bound to this activity.
     */
    override fun initEvent() {
        binding.ivBack.setOnClickListener(ActionClickListener(this, 11))
        binding.tvTimeAll.setOnClickListener(MultiClickListener(this, 12))
        binding.tvTime5.setOnClickListener(SearchGroupClickListener(this, 14))
        binding.tvTime10.setOnClickListener(SecondaryClickListener(this, 13))
        binding.tvTimeSystem.setOnClickListener(SelectionClickListener(this, 12))
        binding.sbScreen.setOnCheckedChangeListener(OrientationSwitchListener(this))
        binding.sbVolume.setOnCheckedChangeListener(VolumeKeyPageSwitchListener(this))
        binding.sbNextLeft.setOnCheckedChangeListener(RightPageDownClickSwitchListener(this))
        binding.sbHideStatus.setOnCheckedChangeListener(HideStatusBarSwitchListener(this))
        binding.sbLongPress.setOnCheckedChangeListener(SelectTextSwitchListener(this))
    }

    fun updateKeepLightState() {
        // The value is stored as a string; a missing entry counts as 0, while a non-numeric string
        // makes toInt throw NumberFormatException.
        val state = PreferenceHelper.getString(this, "keep_light", null)?.toInt() ?: 0
        // Only -1, 0, 300 and 600 are handled, each selecting exactly one view; any other number,
        // such as 120, matches no branch and leaves the current selection as it was.
        when (state) {
            -1 -> {
                binding.tvTimeAll.isSelected = false
                binding.tvTime5.isSelected = false
                binding.tvTime10.isSelected = false
                binding.tvTimeSystem.isSelected = true
            }

            0 -> {
                binding.tvTimeAll.isSelected = true
                binding.tvTime5.isSelected = false
                binding.tvTime10.isSelected = false
                binding.tvTimeSystem.isSelected = false
            }

            300 -> {
                binding.tvTimeAll.isSelected = false
                binding.tvTime5.isSelected = true
                binding.tvTime10.isSelected = false
                binding.tvTimeSystem.isSelected = false
            }

            600 -> {
                binding.tvTimeAll.isSelected = false
                binding.tvTime5.isSelected = false
                binding.tvTime10.isSelected = true
                binding.tvTimeSystem.isSelected = false
            }
        }
    }
}
