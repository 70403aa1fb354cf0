package com.seldara.yedw.ui.book.changesource

import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BookSite

/** Change source: the same book on the other sources of the local book site. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangeBookSourceViewModelTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        appDb.clearAllTables()
        site = BookSite().start()
    }

    @After
    fun tearDown() = site.close()

    @Test
    fun findsTheBookOnTheOtherSourceAndScreensBySourceName() {
        val sources = BookSource.fromJsonArray(site.sourcesJson())
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        val viewModel = ChangeBookSourceViewModel(RuntimeEnvironment.getApplication())
        viewModel.name = "The Dragon Road"
        viewModel.author = "Lin Qiu"
        viewModel.startSearch()
        val deadline = System.currentTimeMillis() + 10000
        while (viewModel.isSearch && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.isSearch)
        assertEquals(false, viewModel.searchStateData.value)

        // Dragon Tea has another name: only the same book is offered, once per source holding it
        val books = viewModel.searchResult.value!!
        assertEquals(
            setOf(sources[0].bookSourceUrl, sources[1].bookSourceUrl),
            books.map { it.origin }.toSet()
        )
        assertEquals(2, books.size)

        viewModel.screen("JSON")
        shadowOf(Looper.getMainLooper()).idle()
        val other = viewModel.searchResult.value!!.single()
        assertEquals(sources[1].bookSourceUrl, other.origin)
        assertEquals("${site.baseUrl}/book/1.html", other.bookUrl)
    }
}
