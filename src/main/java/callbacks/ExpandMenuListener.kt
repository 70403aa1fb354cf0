package callbacks

import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.widget.SwitchButton
import core.ConfigStore

/** Switch listener; kind 0 is ReadSettingDialog's "expandTextMenu" (the text menu opens expanded). */
internal class ExpandMenuListener(private val target: Any, private val kind: Int) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        when (kind) {
            0 -> ConfigStore.putBoolean(target as ReadSettingDialog, "expandTextMenu", checked)
        }
    }
}
