package callbacks

import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.widget.SwitchButton
import core.ConfigStore

/** ReadSettingDialog's switch for "volumeKeyPage" (whether the volume keys turn pages). */
internal class VolumeKeyListener(private val dialog: ReadSettingDialog) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        ConfigStore.putBoolean(dialog, "volumeKeyPage", checked)
    }
}
