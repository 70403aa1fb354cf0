/*
 * Tests caching a shelf book's chapters from a local book site into stored chapter files. A site
 * is started for each test instance and closed after the test. storeBook saves the site's first
 * source and a book pointing at its pages. waitFor polls until the file for a given chapter index
 * exists. The tests check which chapter files exist after caching, and that a range asked for
 * while another is caching is cached after it.
 */
package download

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.model.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BookSite
import java.time.Duration

/** Caching a shelf book's chapters from the local book site into the reader's stored text. */
@RunWith(RobolectricTestRunner::class)
class ReadBookHelperTest {
    /**
     * Started when the field is set, so the server runs before any test body.
     */
    private val site = BookSite().start()

    @After
    fun tearDown() = site.close()

    private fun storeBook(): Book {
        val source = BookSource.fromJsonArray(site.sourcesJson())[0]
        appDb.bookSourceDao.insert(source)
        val book = Book(
            bookUrl = "${site.baseUrl}/book/1.html", tocUrl = "${site.baseUrl}/book/1/toc.html",
            origin = source.bookSourceUrl, name = "The Dragon Road", author = "Lin Qiu"
        )
        appDb.bookDao.insert(book)
        return book
    }

    /**
     * Returns quietly on timeout; the assertions that follow report a missing file.
     */
    private fun waitFor(book: Book, index: Int) {
        val deadline = System.currentTimeMillis() + 20000
        while (!AppConfig.contentFile(book, index).exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun cachingStoresTheChaptersTextInRange() {
        val book = storeBook()

        ReadBookHelper.startDownload(ApplicationProvider.getApplicationContext<App>(), book, 0, 1)
        // Waits for the last chapter of the range; the check on chapter 0 assumes it was written
        // by then.
        waitFor(book, 1)

        assertEquals("The egg was warm.\nIt cracked at dawn.", AppConfig.contentFile(book, 0).readText())
        // Caching also stores the site's full table of contents, 3 chapters, though only 0 and 1
        // were cached.
        assertEquals(3, appDb.bookChapterDao.getChapterList(book.bookUrl).size)
        assertFalse(AppConfig.contentFile(book, 2).exists())
    }

    @Test
    fun aRangeAskedForWhileTheBookIsCachingIsCachedAfterIt() {
        val book = storeBook()
        val app = ApplicationProvider.getApplicationContext<App>()

        ReadBookHelper.startDownload(app, book, 0, 0)
        // Asked for while the first range may still be caching, so it must be queued, not dropped.
        ReadBookHelper.startDownload(app, book, 2, 2)
        waitFor(book, 2)

        assertTrue(AppConfig.contentFile(book, 0).exists())
        assertTrue(AppConfig.contentFile(book, 2).exists())
        // Chapter 1 lies in neither range, so it must not be cached.
        assertFalse(AppConfig.contentFile(book, 1).exists())
    }
}
