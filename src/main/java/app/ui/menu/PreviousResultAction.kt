package app.ui.menu

import com.seldara.yedw.ui.book.read.SearchMenu

/** The search menu's previous button: the previous result is shown and the reader goes to it. */
class PreviousResultAction(private val menu: SearchMenu) : () -> Unit {
    override fun invoke() {
        menu.selectSearchResult(menu.selectedIndex - 1)
        menu.selectedSearchResult?.let { menu.callBack.navigateToSearch(it) }
    }
}
