package com.seldara.yedw.ui.book.search

import android.content.Intent
import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookHidden
import com.seldara.yedw.data.entities.BookSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BookSite

/** The result screen lists what the search finds, less the books the reader hid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ResultActivityTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        appDb.clearAllTables()
        site = BookSite().start()
        appDb.bookSourceDao.insert(*BookSource.fromJsonArray(site.sourcesJson()).take(1).toTypedArray())
    }

    @After
    fun tearDown() = site.close()

    @Test
    fun aHiddenBookIsNotListed() {
        appDb.bookHiddenDao.insert(BookHidden(name = "Dragon Tea"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("key", "dragon")
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + 20000
        // the local site answers every page alike, so the list may repeat the book
        fun names() = activity.searchAdapter.getItems().map { it.name }.distinct()
        while (names() != listOf("The Dragon Road") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("The Dragon Road"), names())
    }
}
