package app.ui.menu

import com.seldara.yedw.ui.book.read.ContentEditDialog
import kotlinx.coroutines.CoroutineScope

/** The editor's save item: the text is kept as the chapter's. */
class SaveContentAction(private val dialog: ContentEditDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.save()
}
