package app.ui.menu

import com.seldara.yedw.ui.book.read.ContentEditDialog
import kotlinx.coroutines.CoroutineScope

/** The editor's back button: the text is kept as the chapter's and the editor closes. */
class ContentEditTask(private val dialog: ContentEditDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.save()
        dialog.dismiss()
    }
}
