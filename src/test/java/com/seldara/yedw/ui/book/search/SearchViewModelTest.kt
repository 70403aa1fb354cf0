/*
 * Exercises SearchViewModel directly, with no screen, against the local site. The site's first two
 * sources are enabled and the third is stored disabled. Its waitFor only sleeps and never idles
 * the main looper, so it depends on the view model finishing its work off the main thread. The
 * first test checks the merged results, the search books kept in the database and the keyword
 * usage count. The second checks that a cancelled search leaves the list empty.
 */
package com.seldara.yedw.ui.book.search

import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.BookSite

/** The search over the enabled sources of the local book site. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchViewModelTest {

    private lateinit var site: BookSite
    private lateinit var sources: List<BookSource>
    private lateinit var viewModel: SearchViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        appDb.clearAllTables()
        site = BookSite().start()
        sources = BookSource.fromJsonArray(site.sourcesJson())
        // the third source stays off: only enabled sources are searched
        appDb.bookSourceDao.insert(sources[0], sources[1], sources[2].copy(enabled = false))
        viewModel = SearchViewModel(app)
    }

    @After
    fun tearDown() = site.close()

    /**
     * Ten seconds at most; on timeout it returns silently and the following assertion reports the
     * value actually seen.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun searchListsTheBooksOfBothSourcesAndStoresTheKey() {
        viewModel.saveSearchKey("dragon")
        viewModel.search("dragon")
        // isLoading is already true when search returns, so the flag is set before any result
        // arrives.
        assertTrue(viewModel.isLoading)
        waitFor { !viewModel.isLoading }

        val books = viewModel.searchResults.value
        // the same book from the second source is merged into the first one's origins
        assertEquals(listOf("The Dragon Road", "Dragon Tea"), books.map { it.name })
        // "The Dragon Road" carries the URLs of both enabled sources and "Dragon Tea" only the
        // first's, so the disabled third source added nothing.
        assertEquals(
            listOf(setOf(sources[0].bookSourceUrl, sources[1].bookSourceUrl), setOf(sources[0].bookSourceUrl)),
            books.map { it.origins }
        )
        // the results are kept for the info screen
        assertNotNull(appDb.searchBookDao.getFirstByNameAuthor("Dragon Tea", "Mei"))

        // Saving the key is asynchronous, so the row is awaited before usage is read; a second
        // save of the same key must raise usage to 2 rather than add a row.
        waitFor { appDb.searchKeywordDao.get("dragon") != null }
        assertEquals(1, appDb.searchKeywordDao.get("dragon")!!.usage)
        viewModel.saveSearchKey("dragon")
        waitFor { appDb.searchKeywordDao.get("dragon")!!.usage == 2 }
        assertEquals(2, appDb.searchKeywordDao.get("dragon")!!.usage)
    }

    @Test
    fun stopCancelsTheSearch() {
        viewModel.search("dragon")
        // After cancelSearch the test calls the callback's onSearchCancel itself, so isLoading is
        // checked after both have run.
        viewModel.searchModel.apply {
            cancelSearch()
            callBack?.onSearchCancel()
        }
        assertFalse(viewModel.isLoading)
        // One second gives any result that slipped past the cancel time to land; the list must
        // still be empty.
        Thread.sleep(1000)
        assertTrue(viewModel.searchResults.value.isEmpty())
    }
}
