package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import core.ConfigStore

/**
 * Tap-zone list: position 0 (left hand) makes the left and top zones turn to the next page (1) and
 * the right and bottom ones to the previous (2); position 1 (right hand) the other way round.
 */
internal class ClickActionSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list, { position ->
    val left = if (position == 0) 1 else 2
    val right = if (position == 0) 2 else 1
    listOf("clickActionTopLeft", "clickActionMiddleLeft", "clickActionBottomLeft", "clickActionTopCenter")
        .forEach { ConfigStore.putInt(left, dialog, it) }
    listOf("clickActionTopRight", "clickActionMiddleRight", "clickActionBottomRight", "clickActionBottomCenter")
        .forEach { ConfigStore.putInt(right, dialog, it) }
})
