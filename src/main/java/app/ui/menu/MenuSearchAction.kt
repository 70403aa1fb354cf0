package app.ui.menu

import com.seldara.yedw.ui.book.read.ReadMenu

/** After the read menu hides: the search entry: search in the book. */
class MenuSearchAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() = ReadMenu.callBackOf(menu).openSearchActivity(null)
}
