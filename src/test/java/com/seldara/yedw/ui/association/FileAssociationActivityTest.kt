package com.seldara.yedw.ui.association

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileAssociationActivityTest {

    private fun open(name: String, text: String): FileAssociationActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        val file = File(app.cacheDir, name).apply { writeText(text) }
        val intent = Intent(app, FileAssociationActivity::class.java).setData(Uri.fromFile(file))
        val activity = Robolectric.buildActivity(FileAssociationActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20000
        while (!activity.isFinishing && activity.supportFragmentManager.fragments.isEmpty()
            && System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun aBookFileGoesOnTheShelfAsALocalBook() {
        val activity = open("三体.txt", "第一章 科学边界\n正文")
        assertTrue(activity.isFinishing)
        val book = appDb.bookDao.all.single { it.originName == "三体.txt" }
        assertEquals("三体", book.name)
        assertEquals(Book.LOCAL_TAG, book.origin)
    }

    @Test
    fun jsonTextOpensTheReplaceRuleImport() {
        val activity = open("rules.json", """[{"name":"去广告","pattern":"广告"}]""")
        assertTrue(activity.supportFragmentManager.fragments.single() is ImportReplaceRuleDialog)
    }
}
