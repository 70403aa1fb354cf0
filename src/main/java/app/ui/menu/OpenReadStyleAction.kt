package app.ui.menu

import com.seldara.yedw.ui.book.read.ReadMenu

/** After the read menu hides: the settings entry: the read style dialog. */
class OpenReadStyleAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() = ReadMenu.callBackOf(menu).showReadStyle()
}
