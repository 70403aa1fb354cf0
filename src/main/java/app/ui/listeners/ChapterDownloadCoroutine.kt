/*
 * Finds which chapters of the book already have a stored content file and marks them in the
 * chapter list's adapter. The chapter list is read and each file checked on the IO dispatcher; the
 * adapter is changed after withContext returns, back on the caller's context.
 */
package app.ui.listeners

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.toc.ChapterListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Marks in ChapterListFragment the chapters of [book] whose text is already stored. */
class ChapterDownloadCoroutine(
    private val book: Book,
    private val fragment: ChapterListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cached = withContext(Dispatchers.IO) {
            appDb.bookChapterDao.getChapterList(book.bookUrl)
                .filter { AppConfig.contentFile(book, it.index).exists() }
                .map { it.index }
        }
        // Indexes are only added here, so marks from an earlier run remain.
        fragment.adapter.cachedIndexes.addAll(cached)
        // Rebinds every row, because the cached chapters can lie anywhere in the list.
        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
    }
}
