/*
 * Streams the hidden-book list from the database into the result activity, where the search result
 * filter reads it.
 */
package app.search

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookHidden
import com.seldara.yedw.ui.book.search.ResultActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

/**
 * 加载隐藏书籍列表
 */
class HiddenBooksLoader(private val activity: ResultActivity) {

    suspend fun load() {
        // conflate lets a slow collector skip to the newest list; an upstream error is swallowed
        // and ends collection, leaving the last stored list in place.
        appDb.bookHiddenDao.flowAllHidden().conflate().map { it }.catch {
            // 忽略加载异常
        }.collect(HiddenBooksCollector(activity))
    }

    private class HiddenBooksCollector(private val activity: ResultActivity) : FlowCollector<List<BookHidden>> {
        override suspend fun emit(value: List<BookHidden>) {
            activity.hiddenBooks = value
        }
    }
}
