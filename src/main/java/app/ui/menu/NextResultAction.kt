package app.ui.menu

import com.seldara.yedw.ui.book.read.SearchMenu

/** The search menu's next button: the next result is shown and the reader goes to it. */
class NextResultAction(private val menu: SearchMenu) : () -> Unit {
    override fun invoke() {
        menu.selectSearchResult(menu.selectedIndex + 1)
        menu.selectedSearchResult?.let { menu.callBack.navigateToSearch(it) }
    }
}
