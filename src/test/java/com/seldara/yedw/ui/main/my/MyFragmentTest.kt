/*
 * Robolectric tests of the My tab in MainActivity. They cover the bookmark count and the entry
 * rows, the update check through Bugly's Beta listeners, and cache clearing. openMyTab switches to
 * the tab, then polls the fragment manager for up to 20 seconds. It stops once a MyFragment has a
 * view and the caller's condition holds. Results are read from the fragment's binding, started
 * intents, the App instance's flags and toasts.
 */
package com.seldara.yedw.ui.main.my

import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.about.ReadRecordActivity
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.main.MainActivity
import com.tencent.bugly.beta.Beta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.UpgradeListener
import support.UpgradeStateListener

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyFragmentTest {

    /**
     * Returns the last fragment seen even if the condition never held, so the caller's assertions
     * report the failure. It throws only if no MyFragment was ever found.
     */
    private fun openMyTab(until: (MyFragment) -> Boolean): MyFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.mainContent.llBookSetting.performClick()
        val deadline = System.currentTimeMillis() + 20000
        var fragment: MyFragment? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull()
            if (fragment?.view != null && until(fragment)) break
            Thread.sleep(20)
        }
        return fragment!!
    }

    @Test
    fun myTabCountsBookmarksAndOpensThemSettingsAndHistory() {
        // Two bookmarks, so the count label should read 2.
        appDb.bookmarkDao.insert(Bookmark(time = 1L, bookName = "书一"), Bookmark(time = 2L, bookName = "书二"))
        // The count is filled asynchronously, so the wait is on the label and not just on the
        // fragment.
        val fragment = openMyTab { it.binding.tvAllBookmark.text.toString() == "2" }
        val activity = fragment.requireActivity()
        assertEquals("2", fragment.binding.tvAllBookmark.text.toString())

        fragment.binding.llBookMark.performClick()
        // Each click starts one activity, and nextStartedActivity takes it off the queue, so each
        // check sees the one just started.
        assertEquals(AllBookmarkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.llSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.llHistory.performClick()
        assertEquals(ReadRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkUpdateAsksBuglyWithTheAppsListenersAndFindsNoUpgrade() {
        val fragment = openMyTab { true }
        fragment.binding.llCheckUpdate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // checked and enabled are App flags that the update click is expected to set.
        assertTrue(App.instance.checked && App.instance.enabled)
        assertTrue(Beta.upgradeListener is UpgradeListener && Beta.upgradeStateListener is UpgradeStateListener)
        // Bugly's server can't be reached from here: no upgrade is found, so the upgrade screen stays shut.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Where the server answers that none is newer, Bugly tells the app's state listener: a manual check says so.
        Beta.upgradeStateListener.onUpgradeNoVersion(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearCacheOnTheButtonLabelledOk() {
        val fragment = openMyTab { true }
        // A cached chapter file under filesDir/book_cache, which clearing must delete.
        val cached = java.io.File(fragment.requireActivity().filesDir, "book_cache/书一/1.txt").apply { parentFile!!.mkdirs(); writeText("正文") }

        fragment.binding.llClearCache.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.ui.dialog.TipDialog
        // The OK button is picked by its label, not by its role, since it may be either of the
        // dialog's two buttons.
        val ok = listOf(dialog.confirmView, dialog.cancelView).single { it.text.toString() == "确定" }
        ok.performClick()
        val deadline = System.currentTimeMillis() + 20000
        // Clearing is asynchronous; poll for up to 20 seconds for the completion toast before
        // checking the file.
        while (ShadowToast.getTextOfLatestToast() != "缓存已清除" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, cached.exists())
    }
}
