package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** Tap-zone list (left or right hand). */
internal class ClickActionSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list)
