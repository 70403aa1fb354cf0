package bookinfo

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.ui.book.info.BookInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chapter picked in the table of contents (index, position) becomes the book's place, then the reader opens on it. */
class BookUpdateTask(
    private val activity: BookInfoActivity,
    private val book: Book,
    private val result: Pair<Int, Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            book.durChapterIndex = result.first
            book.durChapterPos = result.second
            appDb.bookDao.update(book)
        }
        activity.readBook(book, false)
    }
}
