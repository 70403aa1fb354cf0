/*
 * Exposes one suspend call that returns a chapter's text as a String by awaiting WebBook, given
 * the chapter and the next chapter's URL.
 */
package app.chapter

import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.CoroutineScope

/**
 * needSave and nextChapterUrl are passed unchanged to getContentAwait.
 */
internal suspend fun contentCoroutine(
    scope: CoroutineScope,
    bookSource: BookSource,
    book: Book,
    chapter: BookChapter,
    nextChapterUrl: String,
    needSave: Boolean
): String = WebBook.getContentAwait(scope, bookSource, book, chapter, nextChapterUrl, needSave)
