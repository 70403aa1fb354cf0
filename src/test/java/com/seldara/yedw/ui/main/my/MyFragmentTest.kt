package com.seldara.yedw.ui.main.my

import android.os.Looper
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity
import com.seldara.yedw.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyFragmentTest {

    @Test
    fun myTabCountsBookmarksAndOpensThem() {
        appDb.bookmarkDao.insert(Bookmark(time = 1L, bookName = "书一"), Bookmark(time = 2L, bookName = "书二"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.mainContent.llBookSetting.performClick()
        val deadline = System.currentTimeMillis() + 20000
        var fragment: MyFragment? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull()
            if (fragment?.view != null && fragment.binding.tvAllBookmark.text.toString() == "2") break
            Thread.sleep(20)
        }
        assertEquals("2", fragment!!.binding.tvAllBookmark.text.toString())

        fragment.binding.llBookMark.performClick()
        assertEquals(AllBookmarkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearCacheOnTheButtonLabelledOkAndCheckUpdateSaysWhenNoneIsNew() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cached = java.io.File(activity.filesDir, "book_cache/书一/1.txt").apply { parentFile!!.mkdirs(); writeText("正文") }
        activity.binding.mainContent.llBookSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()

        fragment.binding.llClearCache.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.ui.dialog.TipDialog
        val ok = listOf(dialog.confirmView, dialog.cancelView).single { it.text.toString() == "确定" }
        ok.performClick()
        val deadline = System.currentTimeMillis() + 20000
        while (ShadowToast.getTextOfLatestToast() != "缓存已清除" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, cached.exists())

        fragment.binding.llCheckUpdate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
