/*
 * Each toggle is saved at once through the application instance, so no activity reference is held.
 */
package androidx.appcompat.graphics.drawable

import app.util3.PreferenceHelper
import com.seldara.yedw.App
import com.seldara.yedw.widget.SwitchButton

/** Stores SettingActivity's "defaultToRead" switch. */
class a_2 : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        PreferenceHelper.putPrefBoolean(App.instance, "defaultToRead", checked)
    }
}
