package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** Page animation list: position 0 is pageAnim 4 (none), positions 1..4 are pageAnim 0..3. */
internal class PageAnimSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list, { position ->
    ReadBookConfig.pageAnim = if (position == 0) 4 else position - 1
    dialog.readBookActivity()?.upPageAnim()
})
