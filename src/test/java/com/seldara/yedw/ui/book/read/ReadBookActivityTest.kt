package com.seldara.yedw.ui.book.read

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivity
import com.seldara.yedw.ui.config.SmsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ReadBookActivityTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // The app is signed with a certificate (a self-signed one, DER) other than the one the check expects.
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        info.signatures = arrayOf(Signature(OTHER_CERT))
        shadowOf(context.packageManager).installPackage(info)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${AppConfig.msg}")
    }

    /** A local text book of one chapter on the shelf. */
    private fun storeBook(): Book {
        val file = File(context.filesDir, "read.txt")
        val text = "第1章\n" + (1..60).joinToString("\n") { "第${it}段，这是阅读页上的正文。" } + "\n"
        file.writeText(text)
        val book = Book(bookUrl = file.absolutePath, name = "书", author = "作者", totalChapterNum = 1)
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.insert(
            BookChapter(url = "c0", title = "第1章", bookUrl = book.bookUrl, index = 0, start = 0, end = text.toByteArray().size.toLong())
        )
        return book
    }

    private fun open(book: Book) = Robolectric.buildActivity(
        ReadBookActivity::class.java,
        Intent(context, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl).putExtra("inBookshelf", true)
    ).setup()

    @Test
    fun signatureMismatchWithSmsOpenSendsTheReaderToSmsActivity() {
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("sms_open", true).commit()
        val activity = open(storeBook()).get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SmsActivity::class.java.name, started.component?.className)
    }

    @Test
    fun middleTapOpensTheReadMenuAndPauseSavesTheReadPosition() {
        val book = storeBook()
        val controller = open(book)
        val activity = controller.get()
        idleUntil { AppConfig.curTextChapter != null }
        // Without the sms switch the signature check does not run.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        val readView = activity.binding.readView
        readView.onSingleTapUp(readView.width / 2f, readView.height / 2f)
        idleUntil { activity.binding.readMenu.visibility == View.VISIBLE }

        AppConfig.durChapterPos = 30
        controller.pause()
        idleUntil { appDb.bookDao.getBook(book.bookUrl)!!.durChapterPos == 30 }
    }

    @Test
    fun theMoreMenusChangeSourceRowOpensChangeSource() {
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }
        val readView = activity.binding.readView
        readView.onSingleTapUp(readView.width / 2f, readView.height / 2f)
        idleUntil { activity.binding.readMenu.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.iv_more)!!.performClick()
        val app = shadowOf(activity.application)
        idleUntil { app.latestPopupWindow?.isShowing == true }
        app.latestPopupWindow!!.contentView.findViewById<View>(R.id.ll_ISB)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChangeSourceActivity::class.java.name, started.component?.className)
        assertEquals("书", started.getStringExtra("name"))
    }

    @Test
    fun aBookmarkAddedInTheReaderIsStoredWithThePagesText() {
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }

        activity.addBookmark()
        idleUntil { activity.supportFragmentManager.fragments.any { it is BookmarkDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is BookmarkDialog } as BookmarkDialog
        dialog.requireView().findViewById<android.widget.EditText>(R.id.edit_content)!!.setText("记一笔")
        dialog.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()

        idleUntil { appDb.bookmarkDao.getAll().isNotEmpty() }
        val bookmark = appDb.bookmarkDao.getAll().single()
        assertEquals("书", bookmark.bookName)
        assertEquals("记一笔", bookmark.content)
        assertEquals(AppConfig.curTextChapter!!.getPage(AppConfig.durPageIndex)!!.text.trim(), bookmark.bookText)
    }

    @Test
    fun aLocalTextBookIsSplitIntoChaptersByThePickedTocRule() {
        val file = File(context.filesDir, "split.txt")
        file.writeText("前面的话。\n第一章 启程\n船离了岸。\n第二章 风起\n风从北来。\n")
        val book = Book(bookUrl = Uri.fromFile(file).toString(), name = "夜航", author = "作者")
        appDb.bookDao.insert(book)
        val activity = open(book).get()
        // No toc rule yet: the whole text is one chapter.
        idleUntil { AppConfig.curTextChapter != null }
        assertEquals(listOf("夜航"), appDb.bookChapterDao.getChapterList(book.bookUrl).map { it.title })

        activity.onTocRegexDialogResult("^第.+章.*$")
        idleUntil { appDb.bookChapterDao.getChapterCount(book.bookUrl) == 3 }
        val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
        assertEquals(listOf("前言", "第一章 启程", "第二章 风起"), chapters.map { it.title })
        assertEquals("风从北来。", runBlocking { AppConfig.chapterContent(AppConfig.book!!, chapters[2]) }!!.trim())
    }

    companion object {
        private const val OTHER_CERT =
            "308201373081dea0030201020209008dddab640644da5f300a06082a8648ce3d040302300f310d300b06035504031304" +
            "746573743020170d3236313231373036353431395a180f32313236313132333036353431395a300f310d300b06035504" +
            "031304746573743059301306072a8648ce3d020106082a8648ce3d03010703420004e7b240d334fdcb7aba83c4440f80" +
            "6093877d3ddd4af06de64ab80fe9af94f156e73f9190738ebb5064becc9dac334ddb61dce7985bf8b4550e221064b777" +
            "fa51a321301f301d0603551d0e041604146f0bae05740cfd72db993e815655f71e0350d41c300a06082a8648ce3d0403" +
            "020348003045022100bffcde63dddf92fc27198d429ae40f385beb9d6e1793ac216b17844b767e18d702201151794ee0" +
            "c9a093d32c0092a1a95d226dd02b0ba53a281c7cd26c0196c905d5"
    }
}
