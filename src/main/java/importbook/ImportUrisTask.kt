package importbook

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the picked files to the shelf as local books: the uri is the book's url, the file name
 * (without its extension) its name.
 */
class ImportUrisTask(private val uriList: Collection<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uriList.forEach { uri ->
            val fileName = DocumentFile.fromSingleUri(App.instance, Uri.parse(uri))?.name
                ?: Uri.parse(uri).lastPathSegment ?: uri
            val book = Book(
                bookUrl = uri,
                origin = Book.LOCAL_TAG,
                originName = fileName,
                name = fileName.substringBeforeLast('.'),
            )
            appDb.bookDao.insert(book)
        }
    }
}
