package com.seldara.yedw.ui.book.source.manage

import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The book-source manage screen: lists the stored sources, its switch turns one off for good. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookSourceActivityTest {

    @Before
    fun setUp() {
        appDb.clearAllTables()
    }

    private fun <T> await(expected: T, value: () -> T): T {
        val end = System.currentTimeMillis() + 20000
        while (value() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()
    }

    @Test
    fun listsTheSourcesAndTheSwitchDisablesOne() {
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://a.test", bookSourceName = "甲", weight = 1),
            BookSource(bookSourceUrl = "http://b.test", bookSourceName = "乙", weight = 2)
        )
        val activity = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        assertEquals(2, await(2) { list.adapter?.itemCount ?: 0 })

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as BookNewSourceAdapter.BookNewSourceViewHolder
        assertEquals("甲", holder.binding.firstText.text.toString())
        holder.binding.switchButton.performClick()

        assertEquals(false, await(false) { appDb.bookSourceDao.getBookSource("http://a.test")!!.enabled })
        assertEquals(true, appDb.bookSourceDao.getBookSource("http://b.test")!!.enabled)
    }
}
