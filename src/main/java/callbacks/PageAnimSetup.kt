package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** Page animation list. */
internal class PageAnimSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list)
