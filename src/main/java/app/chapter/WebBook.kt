/*
 * Each operation follows one pattern. AnalyzeUrl fetches a page for the source, AnalyzeRule
 * applies the source's rule strings to the body, and the results fill SearchBook, Book or chapter
 * objects. Search and explore share analyzeBookList, and the table of contents is handed to
 * BookChapterList. The loops check the coroutine scope, so a cancelled job stops between items or
 * pages. A rule group that the source lacks is replaced by an empty rule object.
 */
package app.chapter

import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.data.entities.rule.BookInfoRule
import com.seldara.yedw.data.entities.rule.ContentRule
import com.seldara.yedw.data.entities.rule.ExploreRule
import com.seldara.yedw.data.entities.rule.SearchRule
import com.seldara.yedw.model.analyzeRule.AnalyzeRule
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Reads books from a web site as its book source describes it: search, explore, book info,
 * table of contents and chapter content.
 */
object WebBook {

    suspend fun searchBookAwait(
        scope: CoroutineScope,
        bookSource: BookSource,
        key: String,
        page: Int? = 1
    ): ArrayList<SearchBook> {
        val searchUrl = bookSource.searchUrl
        // A source with no search url yields an empty list without any request.
        if (searchUrl.isNullOrBlank()) return arrayListOf()
        val res = AnalyzeUrl(searchUrl, key = key, page = page, source = bookSource).getStrResponseAwait()
        val rule = bookSource.ruleSearch ?: SearchRule()
        return analyzeBookList(scope, bookSource, res.url, res.body, rule.bookList, rule.name,
            rule.author, rule.kind, rule.intro, rule.lastChapter, rule.coverUrl, rule.bookUrl)
    }

    suspend fun exploreBookAwait(
        scope: CoroutineScope,
        bookSource: BookSource,
        url: String,
        page: Int? = 1
    ): List<SearchBook> {
        // Explore fetches the url it is given, not one taken from the source.
        val res = AnalyzeUrl(url, page = page, source = bookSource).getStrResponseAwait()
        val rule = bookSource.ruleExplore ?: ExploreRule()
        return analyzeBookList(scope, bookSource, res.url, res.body, rule.bookList, rule.name,
            rule.author, rule.kind, rule.intro, rule.lastChapter, rule.coverUrl, rule.bookUrl)
    }

    private fun analyzeBookList(
        scope: CoroutineScope, bookSource: BookSource, baseUrl: String, body: String?,
        listRule: String?, name: String?, author: String?, kind: String?, intro: String?,
        lastChapter: String?, coverUrl: String?, bookUrl: String?
    ): ArrayList<SearchBook> {
        val books = ArrayList<SearchBook>()
        // A response without a body gives an empty list.
        body ?: return books
        val analyzeRule = AnalyzeRule(body, baseUrl)
        for (item in analyzeRule.getElements(listRule)) {
            scope.ensureActive()
            val r = AnalyzeRule(item, baseUrl)
            // An item with no book url falls back to the url of the list page.
            val book = SearchBook(
                bookUrl = r.getString(bookUrl, true).ifEmpty { baseUrl },
                origin = bookSource.bookSourceUrl,
                originName = bookSource.bookSourceName
            )
            book.name = r.getString(name)
            // Items without a name are dropped before their other fields are read.
            if (book.name.isEmpty()) continue
            book.author = r.getString(author)
            // Several kind values are joined into one comma-separated string.
            book.kind = r.getStringList(kind).joinToString(",")
            book.intro = r.getString(intro)
            book.latestChapterTitle = r.getString(lastChapter)
            book.coverUrl = r.getString(coverUrl, true)
            books.add(book)
        }
        return books
    }

    suspend fun getBookInfoAwait(
        scope: CoroutineScope,
        bookSource: BookSource,
        book: Book,
        canReName: Boolean = true
    ): Book {
        val res = AnalyzeUrl(book.bookUrl, source = bookSource, book = book).getStrResponseAwait()
        // Cancellation is checked after the fetch, so a cancelled job leaves the book unchanged.
        scope.ensureActive()
        val rule = bookSource.ruleBookInfo ?: BookInfoRule()
        // With no body, the book comes back as it was.
        val r = AnalyzeRule(res.body ?: return book, res.url)
        // A found name replaces the old one only if canReName is set or the book has no name yet,
        // so with canReName false a named book keeps its name.
        r.getString(rule.name).let { if (it.isNotEmpty() && (canReName || book.name.isEmpty())) book.name = it }
        r.getString(rule.author).let { if (it.isNotEmpty() && (canReName || book.author.isEmpty())) book.author = it }
        // Empty results never overwrite existing fields.
        r.getStringList(rule.kind).joinToString(",").let { if (it.isNotEmpty()) book.kind = it }
        r.getString(rule.intro).let { if (it.isNotEmpty()) book.intro = it }
        r.getString(rule.lastChapter).let { if (it.isNotEmpty()) book.latestChapterTitle = it }
        r.getString(rule.coverUrl, true).let { if (it.isNotEmpty()) book.coverUrl = it }
        // Unlike the fields above, tocUrl is always set, falling back to the book url.
        book.tocUrl = r.getString(rule.tocUrl, true).ifEmpty { book.bookUrl }
        return book
    }

    suspend fun getChapterListAwait(
        scope: CoroutineScope,
        bookSource: BookSource,
        book: Book
    ): List<BookChapter> {
        // An empty tocUrl falls back to the book url.
        val tocUrl = book.tocUrl.ifEmpty { book.bookUrl }
        val res = AnalyzeUrl(tocUrl, source = bookSource, book = book).getStrResponseAwait()
        // Both the requested url and the final response url are passed on, so BookChapterList can
        // drop next links that point back at either one.
        return BookChapterList.analyzeChapterList(scope, book, tocUrl, res.url, res.body!!, bookSource)
    }

    /**
     * A chapter spread over several pages is joined page by page until the next page's url is the
     * next chapter's. needSave: the tree holds no chapter cache to save into.
     */
    suspend fun getContentAwait(
        scope: CoroutineScope,
        bookSource: BookSource,
        book: Book,
        chapter: BookChapter,
        nextChapterUrl: String? = null,
        needSave: Boolean = true
    ): String {
        val rule = bookSource.ruleContent ?: ContentRule()
        val parts = ArrayList<String>()
        val visited = HashSet<String>()
        var url: String? = chapter.url
        // The visited set stops a page chain that loops back to a page already read, and a page
        // without a body ends the loop.
        while (url != null && visited.add(url)) {
            scope.ensureActive()
            val res = AnalyzeUrl(url, source = bookSource, book = book).getStrResponseAwait()
            val r = AnalyzeRule(res.body ?: break, res.url)
            parts.addAll(r.getStringList(rule.content))
            // An empty next url, or one equal to the next chapter's url, ends the chain, so the
            // next chapter is not appended.
            url = r.getString(rule.nextContentUrl, true).takeIf { it.isNotEmpty() && it != nextChapterUrl }
        }
        // The pieces from each page are joined with newlines in fetch order.
        var content = parts.joinToString("\n")
        rule.replaceRegex?.takeIf { it.isNotBlank() }?.let {
            // replaceRegex has the form ##pattern##replacement; with no replacement part the
            // matches are removed, so ##ad\d+ deletes ad1 and ad22.
            val p = it.removePrefix("##").split("##")
            content = content.replace(Regex(p[0]), p.getOrElse(1) { "" })
        }
        return content
    }
}
