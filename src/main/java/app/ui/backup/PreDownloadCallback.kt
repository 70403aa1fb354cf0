/*
 * Stores the chosen pre-download count, reports it to analytics, refreshes the label from
 * AppSettings and closes the popup.
 */
package app.ui.backup

import com.seldara.yedw.App
import com.seldara.yedw.ui.config.SettingActivity
import com.umeng.analytics.MobclickAgent
import app.ui.settings.NumberPopup
import app.util3.PreferenceHelper
import core.AppSettings

class PreDownloadCallback(private val activity: SettingActivity) : NumberPopup.SelectListener {
    
    override fun onNumberSelected(num: Int) {
        MobclickAgent.onEvent(App.instance!!, "MY_SETTINGS_PREPARE_DOWN_CLICK", num.toString())
        PreferenceHelper.put(App.instance!!, num, "preDownloadNum")
        // The label reads AppSettings.preDownloadNum rather than num, so it shows whatever that
        // setting yields after the write.
        activity.binding.tvPreDownloadNum.text = AppSettings.preDownloadNum.toString()
        activity.preferenceHelper.dismiss()
    }
}
