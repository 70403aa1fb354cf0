/*
 * Loads the book's chapters on the IO dispatcher, hands them to the chapter list's adapter, and
 * scrolls the chapter being read to the top when its index falls inside the list.
 */
package app.ui.listeners

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.ui.book.toc.ChapterListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Lists [book]'s chapters in ChapterListFragment and scrolls to the chapter being read. */
class ChapterListCoroutine(
    private val fragment: ChapterListFragment,
    private val book: Book,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(book.bookUrl) }
        // Set even when the index is out of range; only the scroll is guarded.
        fragment.currentPosition = book.durChapterIndex
        fragment.adapter.setItems(chapters)
        // A negative index, or one past the end such as 50 with 40 chapters, skips the scroll.
        if (fragment.currentPosition in chapters.indices) {
            fragment.layoutManager.scrollToPositionWithOffset(fragment.currentPosition, 0)
        }
    }
}
