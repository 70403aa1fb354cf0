package app.chapter

import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.rule.TocRule
import com.seldara.yedw.model.analyzeRule.AnalyzeRule
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * A table of contents: the chapters of its first page, then those of the further pages its
 * nextTocUrl names: a chain of single next links is followed page by page, several links on the
 * first page are fetched together by ChapterListCoroutine. A chapter list rule starting with "-"
 * gives the chapters in reverse.
 */
object BookChapterList {

    suspend fun analyzeChapterList(
        scope: CoroutineScope,
        book: Book,
        baseUrl: String,
        redirectUrl: String,
        body: String,
        bookSource: BookSource
    ): List<BookChapter> {
        val tocRule = bookSource.ruleToc ?: TocRule()
        val listRule = Ref.ObjectRef<String?>()
        var reverse = false
        listRule.element = tocRule.chapterList?.let {
            if (it.startsWith("-")) { reverse = true; it.substring(1) } else it
        }
        val first = analyzeChapter(scope, book, baseUrl, redirectUrl, body, tocRule, listRule.element, bookSource)
        val chapterList = ArrayList(first.first)
        val chapterData = Ref.ObjectRef<Pair<List<BookChapter>, List<String?>>>()
        chapterData.element = Pair(first.first, first.second.filter { it != baseUrl && it != redirectUrl })
        if (chapterData.element.second.size == 1) {
            // One next link per page: the pages are read one after another, each naming the next.
            val read = hashSetOf(baseUrl, redirectUrl)
            var nextUrl = chapterData.element.second[0]
            while (!nextUrl.isNullOrEmpty() && read.add(nextUrl)) {
                scope.ensureActive()
                val res = AnalyzeUrl(nextUrl, source = bookSource, book = book).getStrResponseAwait()
                val page = analyzeChapter(scope, book, nextUrl, res.url, res.body!!, tocRule, listRule.element, bookSource)
                chapterList.addAll(page.first)
                nextUrl = page.second.firstOrNull()
            }
        } else {
            ChapterListCoroutine(chapterData, bookSource, book, tocRule, listRule, chapterList).invoke(scope)
        }
        if (reverse) chapterList.reverse()
        val result = LinkedHashMap<String, BookChapter>()
        chapterList.forEach { result.putIfAbsent(it.url, it) }
        return result.values.toList().onEachIndexed { index, chapter -> chapter.index = index }.also {
            book.totalChapterNum = it.size
        }
    }

    /** One page's chapters and, when getNextUrl, the urls of the pages still to read. */
    fun analyzeChapter(
        scope: CoroutineScope,
        book: Book,
        baseUrl: String?,
        redirectUrl: String,
        body: String,
        tocRule: TocRule,
        listRule: String?,
        bookSource: BookSource,
        getNextUrl: Boolean = true
    ): Pair<List<BookChapter>, List<String>> {
        val analyzeRule = AnalyzeRule(body, redirectUrl)
        val chapters = ArrayList<BookChapter>()
        for (item in analyzeRule.getElements(listRule)) {
            scope.ensureActive()
            val r = AnalyzeRule(item, redirectUrl)
            val title = r.getString(tocRule.chapterName)
            if (title.isEmpty()) continue
            chapters.add(BookChapter(url = r.getString(tocRule.chapterUrl, true).ifEmpty { redirectUrl },
                title = title, bookUrl = book.bookUrl, baseUrl = redirectUrl))
        }
        val nextUrls = if (getNextUrl) analyzeRule.getStringList(tocRule.nextTocUrl, true) else emptyList()
        return Pair(chapters, nextUrls)
    }
}
