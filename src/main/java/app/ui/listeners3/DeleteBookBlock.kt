/*
 * Deletes the info screen's book from the database and, when asked and the book is local, its file
 * too, then marks the view model as off the shelf.
 */
package app.ui.listeners3

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.info.BookInfoViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Takes the book of the info screen off the shelf; deleteOriginal also deletes a local book's file. */
class DeleteBookBlock(
    private val viewModel: BookInfoViewModel,
    private val deleteOriginal: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bookData.value?.let { book ->
            appDb.bookDao.delete(book)
            if (deleteOriginal && book.isLocalBook()) {
                val uri = Uri.parse(book.bookUrl)
                // A content URI is deleted through DocumentFile; anything else is taken as a file
                // path, falling back to the raw bookUrl when the URI has no path.
                if (uri.scheme == "content") DocumentFile.fromSingleUri(App.instance, uri)?.delete()
                else File(uri.path ?: book.bookUrl).delete()
            }
        }
        viewModel.inBookshelf = false
    }
}
