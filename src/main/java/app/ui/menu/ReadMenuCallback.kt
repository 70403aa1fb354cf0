package app.ui.menu

import com.seldara.yedw.ui.book.read.ReadMenu

/** After the read menu hides: the listen entry: read aloud starts, pauses or resumes. */
class ReadMenuCallback(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() = ReadMenu.callBackOf(menu).onClickReadAloud()
}
