package com.seldara.yedw.ui.book.info.edit

import android.content.Intent
import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Editing a shelf book's name and intro: save stores them and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookInfoEditActivityTest {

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
    fun savedFieldsAreStored() {
        appDb.bookDao.insert(Book(bookUrl = "http://a.test/1", name = "旧名", author = "某人"))
        val intent = Intent(RuntimeEnvironment.getApplication(), BookInfoEditActivity::class.java)
            .putExtra("bookUrl", "http://a.test/1")
        val controller = Robolectric.buildActivity(BookInfoEditActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("旧名", await("旧名") { activity.binding.etName.text.toString() })

        activity.binding.etName.setText("新名")
        activity.binding.etIntro.setText("简介")
        activity.binding.tvSave.performClick()

        assertEquals("新名", await("新名") { appDb.bookDao.getBook("http://a.test/1")!!.name })
        assertEquals("简介", appDb.bookDao.getBook("http://a.test/1")!!.intro)
        assertTrue(await(true) { activity.isFinishing })
    }
}
