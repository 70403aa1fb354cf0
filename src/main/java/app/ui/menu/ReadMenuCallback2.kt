package app.ui.menu

import com.seldara.yedw.ui.book.read.ReadMenu

/** After the read menu hides: the progress entry. */
class ReadMenuCallback2(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() = ReadMenu.callBackOf(menu).showReadProgress()
}
