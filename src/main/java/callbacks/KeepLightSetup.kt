package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** Screen-on time list. */
internal class KeepLightSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list)
