package callbacks

import android.view.View
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import app.util3.DialogUtils

/** A long press on a style row of ReadSettingDialog selects that style and opens its text and background settings. */
internal class StyleLongClickListener(
    private val dialog: ReadSettingDialog,
    private val holder: ItemViewHolder,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        dialog.switchStyle(holder.layoutPosition)
        DialogUtils.showDialogFragment(dialog, BgTextConfigDialog())
        return true
    }
}
