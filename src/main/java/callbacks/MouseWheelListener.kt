package callbacks

import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.widget.SwitchButton
import core.ConfigStore

/** ReadSettingDialog's switch for "mouseWheelPage" (whether the mouse wheel turns pages). */
internal class MouseWheelListener(private val dialog: ReadSettingDialog) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        ConfigStore.putBoolean(dialog, "mouseWheelPage", checked)
    }
}
