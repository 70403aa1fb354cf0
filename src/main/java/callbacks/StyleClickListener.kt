package callbacks

import android.view.View
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** A tap on a style row of ReadSettingDialog (kind 0) switches to that style. */
internal class StyleClickListener(
    private val dialog: ReadSettingDialog,
    private val holder: ItemViewHolder,
    private val adapter: ReadSettingDialog.StyleAdapter,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.switchStyle(holder.layoutPosition)
        }
    }
}
