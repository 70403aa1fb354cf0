package com.seldara.yedw.ui.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.ui.dialog.TipDialog
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BookshelfTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun shelf(activity: MainActivity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_bookshelf)!!
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun storedBookOpensTheReaderAndManageModeRemovesIt() {
        appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/1", name = "书一", author = "作者"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter?.itemCount == 1 }
        val rv = shelf(activity)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("书一", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())

        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.seldara.yedw.ui.book.read.ReadBookActivity", started.component!!.className)
        assertEquals("http://localhost/book/1", started.getStringExtra("bookUrl"))

        // long press: manage mode; select the book, remove, confirm
        row.performLongClick()
        idleUntil { activity.binding.mainContent.llEditMain.visibility == android.view.View.VISIBLE }
        shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.selectedCount == 1 }
        activity.binding.mainContent.llRemoveAllMain.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).confirmView.performClick()
        idleUntil { appDb.bookDao.getBook("http://localhost/book/1") == null }
        assertNull(appDb.bookDao.getBook("http://localhost/book/1"))
    }
}
