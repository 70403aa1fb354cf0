package app.ui.menu

import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.ContentEditDialog

/** The editor's reset item: the fetched text replaces the edit, and the reader shows it. */
class ResetContentCallback(private val dialog: ContentEditDialog) : (String) -> Unit {
    override fun invoke(content: String) {
        dialog.binding.contentView.setText(content)
        AppConfig.loadContent(AppConfig.durChapterIndex, resetPageOffset = false)
    }
}
