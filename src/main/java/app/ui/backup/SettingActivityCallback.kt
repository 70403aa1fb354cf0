package app.ui.backup

import app.ui.settings.NumberPopup
import com.seldara.yedw.ui.config.SettingActivity
import core.AppSettings

/** The shadow level popup of SettingActivity (SwitchClickListener kind 14): saves the picked level. */
class SettingActivityCallback(private val activity: SettingActivity) : NumberPopup.SelectListener {

    override fun onNumberSelected(num: Int) {
        AppSettings.setReadDefaults(num)
        activity.binding.tvShadow.text = AppSettings.getShadowValue().toString()
        activity.preferenceHelper.dismiss()
    }
}
