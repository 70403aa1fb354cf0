package com.seldara.yedw.ui.main.my

import android.os.Looper
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.about.ReadRecordActivity
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyFragmentTest {

    @Test
    fun myTabCountsBookmarksAndOpensThemSettingsAndHistory() {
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
        fragment.binding.llSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.llHistory.performClick()
        assertEquals(ReadRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
