package androidx.camera.camera2.internal

import app.util3.PreferenceHelper
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.widget.SwitchButton
import core.ConfigStore

/**
 * Switch listener; kind 0 is ReadSettingDialog's "autoChangeSource" (change source when a chapter
 * fails), kind 1 SettingActivity's transparent status bar, which the screens take on when rebuilt.
 */
class e_2(
    @JvmField val b: Any?,
    // selects which of the merged callback bodies runs
    @JvmField val a: Int
) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        when (a) {
            0 -> ConfigStore.putBoolean(b as ReadSettingDialog, "autoChangeSource", checked)
            1 -> {
                val activity = b as SettingActivity
                PreferenceHelper.putPrefBoolean(activity, "transparentStatusBar", checked)
                activity.postRecreateEvent()
            }
        }
    }
}
