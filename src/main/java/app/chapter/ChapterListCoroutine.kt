/*
 * Loads the remaining table-of-contents pages for a book. Their URLs come from the second list in
 * chapterData. ChapterListCoroutine starts one IO-dispatched ChapterFetchCoroutine per URL. Each
 * fetch requests its page through AnalyzeUrl with the source's headers and parses the chapters
 * with BookChapterList.analyzeChapter. The results are awaited in index order, so the shared
 * chapterList grows in page order even though the fetches run concurrently.
 */
package app.chapter

import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.rule.TocRule
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Fetches the remaining table-of-contents pages in parallel and adds their chapters in page order.
 */
class ChapterListCoroutine constructor(
    private val chapterData: Ref.ObjectRef<Pair<List<BookChapter>, List<String?>>>,
    private val bookSource: BookSource,
    private val book: Book,
    private val tocRule: TocRule,
    private val listRule: Ref.ObjectRef<String?>,
    private val chapterList: ArrayList<BookChapter>
) {
    
    /**
     * Awaiting the deferreds in list order makes the insertion order follow the URL indexes, not
     * the order in which pages finish. An exception from any fetch is rethrown at its await.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val second = chapterData.element.second
        val size = second.size
        val chapterList = chapterList
        
        (0 until size).map { index ->
            scope.async(Dispatchers.IO) {
                // Each fetch is given the index rather than the URL and reads its URL from
                // chapterData itself.
                ChapterFetchCoroutine(chapterData, index, bookSource, book, tocRule, listRule).invoke(this)
            }
        }.forEach { chapterList.addAll(it.await()) }
    }
    
    // Loads a single table-of-contents page and parses its chapters.
    private class ChapterFetchCoroutine constructor(
        private val chapterData: Ref.ObjectRef<Pair<List<BookChapter>, List<String?>>>,
        private val index: Int,
        private val bookSource: BookSource,
        private val book: Book,
        private val tocRule: TocRule,
        private val listRule: Ref.ObjectRef<String?>
    ) {
        
        suspend fun invoke(scope: CoroutineScope): List<BookChapter> {
            // The URL may be null, because the list holds String? entries.
            val url = chapterData.element.second[index]
            val mapOf = bookSource.getHeaderMap()
            val analyzeUrl = AnalyzeUrl(
                url,
                runtimeVariables = mapOf,
                source = bookSource,
                book = book
            )
            val headers = analyzeUrl.getStrResponseAwait()
            val redirectUrl = headers.url
            // A missing body throws here, and the exception surfaces at the caller's await.
            val body = headers.body!!
            // The redirected URL is passed alongside the original, and listRule is read at fetch
            // time. Only the first part of the result, the parsed chapters, is returned.
            val second = BookChapterList.analyzeChapter(scope,
                book,
                url,
                redirectUrl,
                body,
                tocRule,
                listRule.element,
                bookSource,
                false
            ).first
            return second
        }
    }
}
