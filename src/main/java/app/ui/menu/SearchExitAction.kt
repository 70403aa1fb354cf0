package app.ui.menu

import com.seldara.yedw.ui.book.read.SearchMenu

/** The search menu's exit button: once it has hidden, the reader leaves search mode. */
class SearchExitAction(private val menu: SearchMenu) : () -> Unit {
    override fun invoke() = menu.callBack.exitSearchMenu()
}
