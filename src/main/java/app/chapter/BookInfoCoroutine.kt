/*
 * Exposes one suspend call that returns a Book for a given source by awaiting WebBook's book-info
 * lookup.
 */
package app.chapter

import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.CoroutineScope

/**
 * All four arguments are passed unchanged to getBookInfoAwait.
 */
internal suspend fun bookInfoCoroutine(
    scope: CoroutineScope,
    bookSource: BookSource,
    book: Book,
    canReName: Boolean
): Book = app.chapter.WebBook.getBookInfoAwait(scope, bookSource, book, canReName)
