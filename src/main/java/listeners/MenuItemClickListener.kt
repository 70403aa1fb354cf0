package listeners

import android.view.View
import com.seldara.yedw.ui.book.read.ReadMenu

/** Click listener; kind 5 is the read menu's more button, which opens its popup menu. */
class MenuItemClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            5 -> ReadMenu.showPopupMenu(target as ReadMenu)
        }
    }
}
