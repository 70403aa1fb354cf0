/*
 * Exposes one suspend call that returns SearchBook results for a search key by awaiting WebBook.
 */
package app.chapter

import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the ArrayList from searchBookAwait unchanged; page may be null.
 */
internal suspend fun searchBookCoroutine(
    scope: CoroutineScope,
    bookSource: BookSource,
    key: String,
    page: Int?
): ArrayList<SearchBook> =
    app.chapter.WebBook.searchBookAwait(scope, bookSource, key, page)
