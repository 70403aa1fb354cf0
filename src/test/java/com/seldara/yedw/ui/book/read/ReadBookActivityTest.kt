package com.seldara.yedw.ui.book.read

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.config.SmsActivity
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
        // The app is signed with a certificate other than the one the check expects.
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        info.signatures = arrayOf(Signature("0102030405"))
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
}
