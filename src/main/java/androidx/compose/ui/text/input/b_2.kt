package androidx.compose.ui.text.input

import app.util3.PreferenceHelper
import com.seldara.yedw.App
import com.seldara.yedw.widget.SwitchButton

/** Switch listener; kind 1 stores SettingActivity's "auto_refresh" switch. */
class b_2(
    // selects which of the merged callback bodies runs
    @JvmField val a: Int
) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        when (a) {
            1 -> PreferenceHelper.putPrefBoolean(App.instance, "auto_refresh", checked)
        }
    }
}
