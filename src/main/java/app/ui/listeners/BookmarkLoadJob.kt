package app.ui.listeners

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.ui.book.toc.BookmarkFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by ValueChangeObserver 0 when the table of contents gets its book: reads the book's
 * bookmarks and shows them on the bookmark page.
 */
class BookmarkLoadJob(
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val book: Book,
    private val fragment: BookmarkFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val bookmarks = withContext(Dispatchers.IO) {
            appDb.bookmarkDao.getByBook(book.name, book.author)
        }
        fragment.adapter.setItems(bookmarks)
    }
}
