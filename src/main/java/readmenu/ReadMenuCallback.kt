package readmenu

import com.seldara.yedw.ui.book.read.ReadMenu

/** After the menu hides: the chapter list (catalogue entry). */
class ReadMenuCallback(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() = ReadMenu.callBackOf(menu).openChapterList()
}
