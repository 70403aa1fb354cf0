package callbacks

import android.view.View
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog

/** A tap on a page-mode row of ReadSettingDialog (kind 0): the row's value becomes the page animation. */
internal class ModeClickListener(
    private val holder: ItemViewHolder,
    private val kind: Int,
    private val dialog: ReadSettingDialog,
    private val adapter: ReadSettingDialog.ModeAdapter,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val item = adapter.getItem(holder.layoutPosition) ?: return
                ReadBookConfig.pageAnim = item
                adapter.notifyDataSetChanged()
                dialog.readBookActivity()?.upPageAnim()
            }
        }
    }
}
