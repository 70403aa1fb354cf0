/*
 * Each flip of the switch first saves the value under selectText, then posts it on the selectText
 * bus channel, so observers hear it without rereading the setting.
 */
package callbacks

import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.widget.SwitchButton
import com.jeremyliao.liveeventbus.LiveEventBus
import core.ConfigStore

/** ReadSettingDialog's switch for "selectText" (whether a long press selects text). */
internal class SelectTextListener(private val dialog: ReadSettingDialog) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        ConfigStore.putBoolean(dialog, "selectText", checked)
        LiveEventBus.get<Boolean>("selectText").post(checked)
    }
}
