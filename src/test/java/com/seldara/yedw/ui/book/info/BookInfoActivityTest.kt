package com.seldara.yedw.ui.book.info

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.info.edit.BookInfoEditActivity
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.config.SettingActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import stubserver.BookSite
import java.time.Duration

/** Book info: a search result's info, toc and 加入书架; 开始阅读 on a search result (not on the shelf) opens the reader on it; 编辑 on a shelf book. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookInfoActivityTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        appDb.clearAllTables()
        AppConfig.book = null
        AppConfig.chapterSize = 0
        site = BookSite().start()
    }

    @After
    fun tearDown() = site.close()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Book info of a search result from the local book site, not on the shelf. */
    private fun openSearchResult(): BookInfoActivity {
        val source = BookSource.fromJsonArray(site.sourcesJson())[0]
        appDb.bookSourceDao.insert(source)
        appDb.searchBookDao.insert(
            SearchBook(bookUrl = "${site.baseUrl}/book/1.html", origin = source.bookSourceUrl,
                originName = source.bookSourceName, name = "The Dragon Road", author = "Lin Qiu")
        )
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(BookInfoActivity::class.java,
            Intent(app, BookInfoActivity::class.java).putExtra("name", "The Dragon Road").putExtra("author", "Lin Qiu")
        ).setup().get()
    }

    @Test
    fun searchResultGetsItsInfoAndTocAndGoesOnTheShelf() {
        val info = openSearchResult()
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

    @Test
    fun aBookNotOnTheShelfOpensInTheReader() {
        val info = openSearchResult()
        waitFor { info.hasItems }

        info.binding.llRead.performClick()
        var started: Intent? = null
        waitFor { shadowOf(info).nextStartedActivity?.also { started = it } != null }
        assertEquals(ReadBookActivity::class.java.name, started!!.component?.className)

        Robolectric.buildActivity(ReadBookActivity::class.java, started).setup()
        waitFor { AppConfig.chapterSize == 3 }
        assertEquals("The Dragon Road", AppConfig.book?.name)
        assertEquals(3, AppConfig.chapterSize)
    }

    @Test
    fun editOpensTheEditScreenForAShelfBook() {
        appDb.bookDao.insert(Book(bookUrl = "http://a.test/1", name = "书", author = "某人", tocUrl = "http://a.test/toc"))
        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(BookInfoActivity::class.java,
            Intent(app, BookInfoActivity::class.java).putExtra("name", "书").putExtra("author", "某人")
        ).setup().get()
        waitFor { info.viewModel.bookData.value != null }
        info.binding.tvEdit.performClick()
        val started = shadowOf(info).nextStartedActivity
        assertEquals(BookInfoEditActivity::class.java.name, started.component?.className)
        assertEquals("http://a.test/1", started.getStringExtra("bookUrl"))
    }

    @Test
    fun aLocalBookLeavesTheShelfOnlyWhenTheAlertIsConfirmed() {
        appDb.bookDao.insert(Book(bookUrl = "/books/local.txt", name = "本地", author = "某人", origin = Book.LOCAL_TAG))
        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(BookInfoActivity::class.java,
            Intent(app, BookInfoActivity::class.java).putExtra("name", "本地").putExtra("author", "某人")
        ).setup().get()
        waitFor { info.binding.tvShelf.text == "移出书架" }

        info.binding.tvShelf.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(info).resultIntent)
        assertEquals("本地", appDb.bookDao.getBook("/books/local.txt")?.name)

        info.binding.tvShelf.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { info.binding.tvShelf.text == "加入书架" }
        assertNull(appDb.bookDao.getBook("/books/local.txt"))
        assertEquals("已移出书架", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(info).resultIntent.getBooleanExtra("changeShelf", false))
    }

    @Test
    fun withDefaultToReadOnASearchResultGoesOnIntoTheReader() {
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.sbJumpRead.performClick()
        val info = openSearchResult()
        var started: Intent? = null
        waitFor { shadowOf(info).nextStartedActivity?.also { started = it } != null }
        assertEquals(ReadBookActivity::class.java.name, started?.component?.className)
        assertEquals("${site.baseUrl}/book/1.html", started!!.getStringExtra("bookUrl"))
    }
}
