/*
 * Tests of ReadView and ChapterProvider without the activity. A ReadView measured at 720x1280
 * drives page layout, and a ReadBookViewModel loads a two-chapter local book into the shared
 * AppConfig state. Page turns by key, tap and drag are checked, across each page animation
 * setting. Taps and drags are sent as synthetic MotionEvents, and idleUntil runs the looper until
 * the page delegate has stopped. The test also checks turning into the next chapter, saving the
 * position, read records and edited text.
 */
package com.seldara.yedw.ui.book.read.page

import a3.PageDirection
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.ReadBookViewModel
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import v1.ReadRecorder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadViewTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
    }

    /**
     * Idles 500 ms of looper time per round, longer than the activity tests, so page animations
     * can finish between checks.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * 200 long paragraphs per chapter give several pages at the sizes used.
     */
    private fun paragraphs(chapter: Int) = (1..200).map { "第${chapter}章第${it}段，这是用来排版的正文，长到足以折成几行文字。" }

    /** A local text book of two chapters, stored with its chapter offsets. */
    private fun storeBook(durChapterIndex: Int, durChapterPos: Int): Book {
        // Same storage as the activity tests: each chapter's start and end are UTF-8 byte offsets
        // into book.txt. The saved position is set before insert, so the reader opens there.
        val file = File(context.filesDir, "book.txt")
        val chapters = (0..1).map { i -> "第${i + 1}章\n" + paragraphs(i + 1).joinToString("\n") + "\n" }
        file.writeText(chapters.joinToString(""))
        val book = Book(bookUrl = file.absolutePath, name = "书", author = "作者", totalChapterNum = 2)
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        appDb.bookDao.insert(book)
        var start = 0L
        chapters.forEachIndexed { i, text ->
            val end = start + text.toByteArray().size
            appDb.bookChapterDao.insert(
                BookChapter(url = "c$i", title = "第${i + 1}章", bookUrl = book.bookUrl, index = i, start = start, end = end)
            )
            start = end
        }
        return book
    }

    /**
     * Exact measure specs force a 720x1280 size before layout.
     */
    private fun readView(): ReadView = ReadView(context).apply {
        measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 720, 1280)
    }

    /**
     * Down and up 50 ms apart at the same point form a tap, not a drag.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A drag of [distance] px toward the previous page (right, or down when [vertical]). */
    private fun drag(view: View, vertical: Boolean, distance: Float) {
        // Start point 360,400. A positive distance moves right, or down when vertical.
        val time = SystemClock.uptimeMillis()
        val (x, y) = 360f to 400f
        fun event(action: Int, d: Float, t: Long) = MotionEvent.obtain(
            time, time + t, action, if (vertical) x else x + d, if (vertical) y + d else y, 0
        )
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0f, 0))
        // Two moves, at half and then at full distance, 20 ms apart, followed by the up at the end
        // point.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, distance / 2, 20))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, distance, 40))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, distance, 60))
    }

    @Test
    fun layoutFillsPagesAndTextSizeRelaysThem() {
        ReadBookConfig.textSize = 20
        // The view is built only for its side effects; the result is not kept.
        readView()
        val chapter = BookChapter(title = "第1章", index = 0)
        val contents = listOf("第1章") + paragraphs(1)
        val small = ChapterProvider.getTextChapter(chapter, contents, 1)
        assertTrue(small.pageSize > 1)
        // Each page's last line must end inside the visible height.
        small.pages.forEach { page ->
            assertTrue(page.textLines.last().lineBottom <= ChapterProvider.visibleHeight)
            page.textLines.forEach {
                // One pixel of slack allows for rounding in the measured width.
                assertTrue(ChapterProvider.contentPaint.measureText(it.text) <= ChapterProvider.visibleWidth + 1)
            }
        }
        // Every character of the chapter is on some page, in order.
        assertEquals(contents.joinToString(""), small.pages.joinToString("") { p ->
            p.textLines.joinToString("") { it.text } }.replace(ReadBookConfig.paragraphIndent, ""))

        ReadBookConfig.textSize = 30
        // upStyle is needed after changing textSize, or layout would keep the old paints.
        ChapterProvider.upStyle()
        val large = ChapterProvider.getTextChapter(chapter, contents, 1)
        // Larger text fits less on a page, so the same chapter needs more pages.
        assertTrue(large.pageSize > small.pageSize)
        ReadBookConfig.textSize = 20
        // The size is set back for the tests that follow.
        ChapterProvider.upStyle()
    }

    @Test
    fun opensOnSavedPageTurnsByKeyAndTapIntoNextChapterAndSavesProgress() {
        ReadBookConfig.pageAnim = 0
        val view = readView()
        // Open on the saved position: chapter 1, 1000 characters in.
        val book = storeBook(durChapterIndex = 0, durChapterPos = 1000)
        val viewModel = ReadBookViewModel(context as Application)
        viewModel.initData(Intent().putExtra("bookUrl", book.bookUrl).putExtra("inBookshelf", true))
        // Both chapters must be loaded, because the test later turns past the end of the first.
        idleUntil { AppConfig.curTextChapter != null && AppConfig.nextTextChapter != null }
        view.upContent()
        val chapter = AppConfig.curTextChapter!!
        // Converts the saved character index into the page holding it. It must be past page 0 for
        // the check to mean anything.
        val savedPage = chapter.getPageIndexByCharIndex(1000)
        assertTrue(savedPage > 0)
        assertEquals(savedPage, AppConfig.durPageIndex)
        assertEquals(chapter.getPage(savedPage), view.curPage.textPage)

        // A next-page key turns one page.
        view.pageDelegate!!.keyTurnPage(PageDirection.NEXT)
        idleUntil { view.pageDelegate?.isRunning == false }
        assertEquals(savedPage + 1, AppConfig.durPageIndex)

        // A tap in the right-hand (next) zone turns one page; the left zone turns back.
        tap(view, 700f, 640f)
        idleUntil { view.pageDelegate?.isRunning == false }
        assertEquals(savedPage + 2, AppConfig.durPageIndex)
        tap(view, 20f, 640f)
        idleUntil { view.pageDelegate?.isRunning == false }
        assertEquals(savedPage + 1, AppConfig.durPageIndex)

        // Every page animation the settings offer turns the page both ways, by key and by drag.
        for (anim in 0..4) {
            ReadBookConfig.pageAnim = anim
            view.upPageAnim()
            val before = AppConfig.durPageIndex
            view.pageDelegate!!.keyTurnPage(PageDirection.NEXT)
            idleUntil { view.pageDelegate?.isRunning == false }
            assertEquals("anim $anim", before + 1, AppConfig.durPageIndex)
            drag(view, anim == 3, 300f)
            idleUntil { view.pageDelegate?.isRunning == false }
            assertEquals("anim $anim", before, AppConfig.durPageIndex)
        }
        ReadBookConfig.pageAnim = 0
        view.upPageAnim()

        // Turning on from the chapter's last page opens the next chapter's first page.
        AppConfig.setPageIndex(chapter.lastIndex)
        view.upContent()
        view.pageDelegate!!.keyTurnPage(PageDirection.NEXT)
        idleUntil { view.pageDelegate?.isRunning == false }
        assertEquals(1, AppConfig.durChapterIndex)
        assertEquals(0, AppConfig.durPageIndex)
        assertEquals("第2章", view.curPage.textPage.title)

        // The position is saved to the stored book.
        AppConfig.saveRead()
        idleUntil { appDb.bookDao.getBook(book.bookUrl)?.durChapterIndex == 1 }
        assertEquals(0, appDb.bookDao.getBook(book.bookUrl)!!.durChapterPos)

        // Leaving stores when the book was read in its one read record.
        val before = System.currentTimeMillis()
        // Called twice. The single() below also checks that the second call does not add a second
        // record for the book.
        ReadRecorder.stop(context)
        ReadRecorder.stop(context)
        val record = appDb.readRecordDao.all.single { it.bookName == book.name }
        assertTrue(record.readTime >= before)

        // Edited text is kept as the chapter's stored text and shown.
        viewModel.saveContent(book, "改过的正文")
        idleUntil { AppConfig.curTextChapter?.getPage(0)?.text?.contains("改过的正文") == true }
    }
}
