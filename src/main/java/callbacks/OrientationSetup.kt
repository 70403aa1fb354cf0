package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** Screen orientation list. */
internal class OrientationSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list)
