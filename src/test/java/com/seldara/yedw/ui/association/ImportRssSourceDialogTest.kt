package com.seldara.yedw.ui.association

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportRssSourceDialogTest {

    @Test
    fun theOfferedSourcesAreStoredOnOk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ImportRssSourceDialog(
            """[{"sourceUrl":"http://127.0.0.1/feed1","sourceName":"甲订阅"},
               {"sourceUrl":"http://127.0.0.1/feed2","sourceName":"乙订阅","sourceGroup":"新闻"}]"""
        )
        dialog.show(activity.supportFragmentManager, "import")
        shadowOf(Looper.getMainLooper()).idle()
        val msg = dialog.requireView().findViewById<TextView>(R.id.tv_msg)!!
        val deadline = System.currentTimeMillis() + 20000
        while (msg.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("导入 2 个订阅源", msg.text.toString())

        dialog.requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        assertEquals(
            setOf("甲订阅", "乙订阅"),
            appDb.rssSourceDao.getAll().map { it.sourceName }.toSet()
        )
    }
}
