package com.seldara.yedw.ui.book.bookmark

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.book.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AllBookmarkActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    @Test
    fun storedBookmarkShowsAndItsDeleteButtonRemovesIt() {
        appDb.bookmarkDao.insert(
            Bookmark(time = 1L, bookName = "书一", bookAuthor = "作者", chapterName = "第一章", bookText = "原文", content = "")
        )
        val activity = Robolectric.buildActivity(AllBookmarkActivity::class.java).setup().get()
        idleUntil { activity.adapter.itemCount == 1 }
        val rv = activity.binding.recyclerView
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("书一", row.findViewById<TextView>(R.id.tv_chapter_name)!!.text.toString())
        // An empty note shows the placeholder text.
        assertEquals("暂无备注", row.findViewById<TextView>(R.id.tv_content)!!.text.toString())

        row.findViewById<View>(R.id.fl_delete)!!.performClick()
        idleUntil { appDb.bookmarkDao.getAll().isEmpty() && activity.adapter.itemCount == 0 }
        assertTrue(appDb.bookmarkDao.getAll().isEmpty())
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun aBookmarksGoReadOpensTheReaderAtTheBookmark() {
        appDb.bookDao.insert(Book(bookUrl = "/books/b2.txt", name = "书二", author = "作者"))
        appDb.bookmarkDao.insert(
            Bookmark(time = 2L, bookName = "书二", bookAuthor = "作者", chapterIndex = 3, chapterPos = 120, chapterName = "第四章")
        )
        val list = Robolectric.buildActivity(AllBookmarkActivity::class.java).setup().get()
        idleUntil { list.adapter.itemCount == 1 }
        val rv = list.binding.recyclerView
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content)!!.performClick()
        val detail = Robolectric.buildActivity(BookmarkDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        detail.binding.goRead.performClick()
        var started: android.content.Intent? = null
        idleUntil { shadowOf(detail).nextStartedActivity?.also { started = it } != null }
        assertEquals(ReadBookActivity::class.java.name, started!!.component?.className)
        assertEquals("/books/b2.txt", started!!.getStringExtra("bookUrl"))
        val book = appDb.bookDao.getBook("/books/b2.txt")!!
        assertEquals(3 to 120, book.durChapterIndex to book.durChapterPos)
    }
}
