/*
 * Exposes one suspend call that returns SearchBook results for a URL and page by awaiting WebBook.
 */
package app.chapter

import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope

/**
 * A null page is passed on as null.
 */
internal suspend fun exploreBookCoroutine(
    scope: CoroutineScope,
    bookSource: BookSource,
    url: String,
    page: Int?
): List<SearchBook> =
    app.chapter.WebBook.exploreBookAwait(scope, bookSource, url, page)
