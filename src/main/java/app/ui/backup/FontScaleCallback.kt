/*
 * Handles a font-scale pick. It logs an analytics event, stores the value under fontScale and
 * shows it on the label, then requests recreation and dismisses the dialog.
 */
package app.ui.backup

import com.seldara.yedw.App
import com.seldara.yedw.ui.config.SettingActivity
import com.umeng.analytics.MobclickAgent
import app.ui.settings.FontScaleDialog
import app.util3.PreferenceHelper
import app.util3.SystemConfigHolder

class FontScaleCallback(private val activity: SettingActivity) : FontScaleDialog.SelectListener {
    
    override fun onValueSelected(num: Int) {
        MobclickAgent.onEvent(App.instance!!, "MY_SETTINGS_FONT_CLICK")
        PreferenceHelper.put(activity, num, "fontScale")
        // Stored tenths become a factor, so 12 reads back as 1.2; a missing value gives 0, which
        // falls outside the shown range.
        val fontScale = PreferenceHelper.getPrefInt(activity, 0, "fontScale") / 10.0f
        // 超出范围时显示系统字体缩放
        activity.binding.tvFontScale.text =
            (if (fontScale in 0.8f..1.6f) fontScale else SystemConfigHolder.sysConfiguration.fontScale).toString()
        activity.postRecreateEvent()
        activity.dialogHelper.dismiss()
    }
}
