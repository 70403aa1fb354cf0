/*
 * Robolectric tests of MainActivity's frame. They cover tab switching, the manage-mode edit bar
 * driven by LiveEventBus events, removal of flagged book sources at first start, and a start-up
 * re-read of shelf books' chapter lists against a local stub site. The edit bar test posts the
 * main_show and SELECT_SIZE events itself. It then observes the MAIN_REMOVE_ALL and
 * MAIN_DOWNLOAD_ALL events the activity posts back. The slower tests poll the database or the
 * first shelf row for up to 20 seconds, idling the main looper between checks.
 */
package com.seldara.yedw.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.dialog.TipDialog
import app.util3.PreferenceHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BookSite

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Runs everything queued on the main looper, including LiveEventBus deliveries to observers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabsAndShelfEditBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.binding.mainContent

        // Tab indexes run shelf 0, featured 1, my 2.
        content.llBookSetting.performClick()
        assertEquals(2, content.tabVpMain.currentItem)
        content.llJingxuan.performClick()
        assertEquals(1, content.tabVpMain.currentItem)
        content.llBookshelf.performClick()
        assertEquals(0, content.tabVpMain.currentItem)

        // manage mode: the edit bar replaces the tabs
        LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(true, false))
        idle()
        assertEquals(View.VISIBLE, content.llEditMain.visibility)
        assertEquals(View.GONE, content.llBottom.visibility)

        // removing with nothing selected asks nothing; with a selection it confirms, then posts
        content.llRemoveAllMain.performClick()
        // No selection size has been posted yet, so the click opens no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
        var removed: Boolean? = null
        LiveEventBus.get<Boolean>("MAIN_REMOVE_ALL").observe(activity) { removed = it }
        // A selection size of 1 makes the next remove click ask for confirmation.
        LiveEventBus.get<Int>("SELECT_SIZE").post(1)
        idle()
        content.llRemoveAllMain.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        dialog.confirmView.performClick()
        idle()
        assertEquals(true, removed)
        // stopping the caching of the selection confirms, then posts false
        var caching: Boolean? = null
        LiveEventBus.get<Boolean>("MAIN_DOWNLOAD_ALL").observe(activity) { caching = it }
        // The size is posted again before the stop-caching click, which also asks first only when
        // something is selected.
        LiveEventBus.get<Int>("SELECT_SIZE").post(1)
        idle()
        content.llStopDownloadAllMain.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).confirmView.performClick()
        idle()
        assertEquals(false, caching)

        LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
        idle()
        assertEquals(View.GONE, content.llEditMain.visibility)
        assertEquals(View.VISIBLE, content.llBottom.visibility)
    }

    @Test
    fun flaggedSourcesAreRemovedAfterTheFirstStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://localhost/a", bookSourceName = "a", bookSourceGroup = "\uD83D\uDD1E"),
            BookSource(bookSourceUrl = "http://localhost/b", bookSourceName = "b", bookSourceGroup = "小说")
        )
        // false marks the first-start cleanup as not yet done, so building the activity runs it.
        PreferenceHelper.putBoolean(app, "cleanup_source_first", false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 20000
        // The cleanup is asynchronous; poll for up to 20 seconds, idling between checks.
        while (appDb.bookSourceDao.getBookSource("http://localhost/a") != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(null, appDb.bookSourceDao.getBookSource("http://localhost/a"))
        assertTrue(appDb.bookSourceDao.getBookSource("http://localhost/b") != null)
    }

    @Test
    fun atStartTheShelfsWebBooksReadTheirTablesOfContentsAgain() = BookSite().start().use { site ->
        val source = BookSource.fromJsonArray(site.sourcesJson())[0]
        // The source is parsed from the stub site's own JSON, so its rules fit the stub's pages.
        appDb.bookSourceDao.insert(source)
        val url = "${site.baseUrl}/book/1.html"
        // The stored book claims 1 chapter, while the stub's table of contents has 3. The start-up
        // refresh must raise the count to 3 and update the latest title.
        appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "${site.baseUrl}/book/1/toc.html", origin = source.bookSourceUrl,
            name = "The Dragon Road", author = "Lin Qiu", totalChapterNum = 1, latestChapterTitle = "Chapter 1 The Egg"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shelf = activity.findViewById<RecyclerView>(R.id.rv_bookshelf)!!
        // Lays out the shelf and reads the first row's latest-chapter text; returns null while no
        // row is bound.
        fun latest(): String? {
            shelf.measure(0, 0); shelf.layout(0, 0, 1080, 1920)
            return shelf.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_last)?.text?.toString()
        }
        val deadline = System.currentTimeMillis() + 20000
        while (latest() != "Chapter 3 The Pass" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals("Chapter 3 The Pass", latest())
        assertEquals(3, appDb.bookDao.getBook(url)!!.totalChapterNum)
    }
}
