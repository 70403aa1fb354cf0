package app.ui.menu

import com.seldara.yedw.ui.book.read.SearchMenu

/** The search menu's previous button: the previous result is shown. */
class PreviousResultAction(private val menu: SearchMenu) : () -> Unit {
    override fun invoke() = menu.selectSearchResult(menu.selectedIndex - 1)
}
