/*
 * Exposes one suspend call that returns a book's chapters for a given source by awaiting WebBook.
 */
package app.chapter

import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.CoroutineScope

/**
 * The list returned is exactly what getChapterListAwait yields.
 */
internal suspend fun chapterListCoroutine2(
    scope: CoroutineScope,
    bookSource: BookSource,
    book: Book
): List<BookChapter> = WebBook.getChapterListAwait(scope, bookSource, book)
