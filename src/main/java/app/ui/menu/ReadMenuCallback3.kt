package app.ui.menu

import com.seldara.yedw.ui.book.read.ReadMenu

/** After the read menu hides: the brightness entry. */
class ReadMenuCallback3(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() = ReadMenu.callBackOf(menu).openReadLight()
}
