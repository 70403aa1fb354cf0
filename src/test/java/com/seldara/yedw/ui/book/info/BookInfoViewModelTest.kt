package com.seldara.yedw.ui.book.info

import android.content.Intent
import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BookSite

/** The book info of a search result, read from the local book site, and the shelf button's job (加入书架). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookInfoViewModelTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        appDb.clearAllTables()
        site = BookSite().start()
    }

    @After
    fun tearDown() = site.close()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchResultGetsItsInfoAndTocAndGoesOnTheShelf() {
        val source = BookSource.fromJsonArray(site.sourcesJson())[0]
        appDb.bookSourceDao.insert(source)
        appDb.searchBookDao.insert(
            SearchBook(bookUrl = "${site.baseUrl}/book/1.html", origin = source.bookSourceUrl,
                originName = source.bookSourceName, name = "The Dragon Road", author = "Lin Qiu")
        )
        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(BookInfoActivity::class.java,
            Intent(app, BookInfoActivity::class.java).putExtra("name", "The Dragon Road").putExtra("author", "Lin Qiu")
        ).setup().get()
        val viewModel = info.viewModel
        waitFor { viewModel.chapterListData.value != null }

        assertEquals(3, viewModel.chapterListData.value!!.size)
        val book = viewModel.bookData.value!!
        assertEquals("${site.baseUrl}/book/1/toc.html", book.tocUrl)
        assertEquals("Chapter 3 The Pass", book.latestChapterTitle)
        assertFalse(viewModel.inBookshelf)
        assertNull(appDb.bookDao.getBook("The Dragon Road", "Lin Qiu"))

        // 加入书架
        info.binding.tvShelf.performClick()
        waitFor { info.binding.tvShelf.text == "移出书架" }
        assertTrue(viewModel.inBookshelf)
        assertEquals(3, appDb.bookDao.getBook("The Dragon Road", "Lin Qiu")!!.totalChapterNum)
    }
}
