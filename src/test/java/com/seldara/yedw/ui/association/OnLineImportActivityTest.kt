package com.seldara.yedw.ui.association

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BookSite

/** An import link opens the import screen, which stores the rss source served at its src. */
@RunWith(RobolectricTestRunner::class)
class OnLineImportActivityTest {

    @Test
    fun anRssSourceLinkImportsTheServedSource() {
        BookSite().start().use { site ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("dongnan://import/rssSource?src=${site.baseUrl}/res/rssSources.json"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            val resolved = App.instance.packageManager.resolveActivity(link, 0)!!
            assertEquals(OnLineImportActivity::class.java.name, resolved.activityInfo.name)

            val activity = Robolectric.buildActivity(OnLineImportActivity::class.java, link).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ImportRssSourceDialog>().single()
            val msg = dialog.requireView().findViewById<TextView>(R.id.tv_msg)!!
            val deadline = System.currentTimeMillis() + 20000
            while (msg.text.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("导入 1 个订阅源", msg.text.toString())

            dialog.requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("本站订阅"), appDb.rssSourceDao.getAll().map { it.sourceName })
            assertTrue(activity.isFinishing)
        }
    }
}
