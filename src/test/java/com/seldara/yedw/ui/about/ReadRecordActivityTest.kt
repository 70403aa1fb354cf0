/*
 * Builds a small local text book, opens it in ReadBookActivity and pauses the activity so that a
 * read record is written. It then opens ReadRecordActivity. The new record must sit in the list
 * section and a ten-day-old record in the grid section. Next the test clears both through the
 * confirm dialog. Last, it taps clear on the empty screen and expects only a toast.
 */
package com.seldara.yedw.ui.about

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ui.dialog.TipDialog
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.ui.book.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadRecordActivityTest {

    /**
     * Idles the main looper between checks so that results posted to the UI thread can land, and
     * fails with the given label after 20 seconds instead of hanging.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aBookJustReadIsListedUnderTheLastSevenDaysAndClearAsksFirst() {
        appDb.readRecordDao.clear()
        // Ten days ago in milliseconds lies outside the seven-day window, so this record belongs
        // in the grid.
        appDb.readRecordDao.insert(ReadRecord("旧书", readTime = System.currentTimeMillis() - 10L * 24 * 3600 * 1000))
        val context = RuntimeEnvironment.getApplication()
        // The book's content is a one-chapter text file whose path is the bookUrl; the stored
        // chapter spans the file from offset 0 to its length.
        val file = File(context.filesDir, "record.txt").apply { writeText("第1章\n正文。\n") }
        val book = Book(bookUrl = file.absolutePath, name = "新书", author = "作者", totalChapterNum = 1)
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.insert(BookChapter(url = "c0", title = "第1章", bookUrl = book.bookUrl, index = 0, start = 0, end = file.length()))
        // Reading the book and leaving the reader stores its record.
        Robolectric.buildActivity(
            ReadBookActivity::class.java,
            Intent(context, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl).putExtra("inBookshelf", true)
        ).setup().pause()

        val screen = Robolectric.buildActivity(ReadRecordActivity::class.java).setup().get()
        waitFor("records listed") { screen.listAdapter.getItems().isNotEmpty() }
        assertEquals(listOf("新书"), screen.listAdapter.getItems().map { it.bookName })
        assertEquals(listOf("旧书"), screen.gridAdapter.getItems().map { it.bookName })

        // 清空 asks first; confirming empties both sections.
        screen.binding.tvClear.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        assertEquals("确认清空所有历史？", dialog.messageView.text.toString())
        dialog.confirmView.performClick()
        waitFor("records cleared") { screen.listAdapter.getItems().isEmpty() && screen.gridAdapter.getItems().isEmpty() }
        // The seven-day section shows its empty-state text once its list is empty.
        assertEquals(View.VISIBLE, screen.binding.tvSevenNoData.visibility)
        assertEquals(emptyList<ReadRecord>(), appDb.readRecordDao.all)

        // With nothing listed it only says so.
        screen.binding.tvClear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("暂无浏览记录", ShadowToast.getTextOfLatestToast())
    }
}
