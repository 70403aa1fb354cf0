package com.seldara.yedw.ui.book.audio

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioPlayActivityTest {

    @Test
    fun audioBookFromTheShelfShowsItsTitle() {
        val app = ApplicationProvider.getApplicationContext<App>()
        appDb.bookDao.insert(Book(bookUrl = "http://127.0.0.1/audio/1", name = "有声书一", type = 1))
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("bookUrl", "http://127.0.0.1/audio/1")
        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + 20000
        while (activity.binding.tvTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("有声书一", activity.binding.tvTitle.text.toString())
    }
}
