/*
 * Tests WebBook's suspend calls, run inside runBlocking, against a fresh stub book site for each
 * test. The book sources are loaded from the site's own JSON and are taken by position. Source 0
 * is read with HTML rules and source 1 with JSON rules. Source 2 has rules that match nothing on
 * these pages. Each site is closed after its test.
 */
package app.chapter

import android.app.Application
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.BookSite

/** The book-source engine against the local book site (stubs/stubserver). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBookTest {

    private lateinit var site: BookSite
    private lateinit var sources: List<BookSource>

    @Before
    fun setUp() {
        site = BookSite().start()
        sources = BookSource.fromJsonArray(site.sourcesJson())
    }

    @After
    fun tearDown() = site.close()

    @Test
    fun searchByKeyOnHtmlAndJsonSources() = runBlocking {
        val html = WebBook.searchBookAwait(this, sources[0], "dragon", 1)
        assertEquals(listOf("The Dragon Road", "Dragon Tea"), html.map { it.name })
        assertEquals("Lin Qiu", html[0].author)
        // Results carry full URLs on the stub site, and origin names the source that found them.
        assertEquals("${site.baseUrl}/book/1.html", html[0].bookUrl)
        assertEquals("${site.baseUrl}/cover/1.png", html[0].coverUrl)
        assertEquals(sources[0].bookSourceUrl, html[0].origin)

        val json = WebBook.searchBookAwait(this, sources[1], "dragon", 1)
        assertEquals(listOf("The Dragon Road"), json.map { it.name })
        assertEquals("Lin Qiu", json[0].author)
        // kind holds the book's genres joined by commas.
        assertEquals("Fantasy,Adventure", json[0].kind)
        assertEquals("${site.baseUrl}/book/1.html", json[0].bookUrl)
    }

    @Test
    fun bookInfoTocOverTwoPagesAndCleanedContent() = runBlocking {
        val source = sources[0]
        // The info page fills in name, author, latest chapter and tocUrl; getChapterListAwait then
        // reads the contents from that tocUrl, which runs over two pages.
        val book = WebBook.getBookInfoAwait(this, source, Book(bookUrl = "${site.baseUrl}/book/1.html"), true)
        assertEquals("The Dragon Road", book.name)
        assertEquals("Lin Qiu", book.author)
        assertEquals("Chapter 3 The Pass", book.latestChapterTitle)
        assertEquals("${site.baseUrl}/book/1/toc.html", book.tocUrl)

        val chapters = WebBook.getChapterListAwait(this, source, book)
        assertEquals(
            listOf("Chapter 1 The Egg", "Chapter 2 The Flight", "Chapter 3 The Pass"),
            chapters.map { it.title }
        )
        // Indexes keep counting from 0 across both pages rather than restarting on each page.
        assertEquals(listOf(0, 1, 2), chapters.map { it.index })
        assertEquals("${site.baseUrl}/book/1/c3.html", chapters[2].url)

        // chapters[1].url is passed as the next chapter's URL; the text comes back as two
        // paragraphs joined by a single newline.
        val content = WebBook.getContentAwait(this, source, book, chapters[0], chapters[1].url, false)
        assertEquals("The egg was warm.\nIt cracked at dawn.", content)
    }

    @Test
    fun tocChainedOverThreePages() = runBlocking {
        val book = Book(bookUrl = "${site.baseUrl}/book/2.html", tocUrl = "${site.baseUrl}/book/2/toc.html")
        val chapters = WebBook.getChapterListAwait(this, sources[0], book)
        assertEquals(listOf("Part 1 The Sea", "Part 2 The Storm", "Part 3 The Shore"), chapters.map { it.title })
    }

    @Test
    fun pageWithoutTheRulesElementsGivesNothing() = runBlocking {
        val source = sources[2]
        assertTrue(WebBook.searchBookAwait(this, source, "dragon", 1).isEmpty())
        // The calls are expected to return empty lists rather than throw when the rules find
        // nothing.
        val book = Book(bookUrl = "${site.baseUrl}/book/1.html", tocUrl = "${site.baseUrl}/book/1/toc.html")
        assertTrue(WebBook.getChapterListAwait(this, source, book).isEmpty())
    }
}
