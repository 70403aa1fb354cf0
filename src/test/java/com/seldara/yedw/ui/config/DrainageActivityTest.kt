/*
 * Points DrainageActivity at the local site through its KEY_URL preference, then checks the served
 * notice, the loading dialog, the open view and both close controls. The site is closed by use
 * when the block ends, even if an assertion fails.
 */
package com.seldara.yedw.ui.config

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.util3.PreferenceHelper
import com.seldara.yedw.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BookSite

/** The drainage screen shows the notice that the server named by its setting serves, opens WeChat, and closes. */
@RunWith(RobolectricTestRunner::class)
class DrainageActivityTest {

    @Test
    fun showsTheServedNotice() {
        BookSite().start().use { site ->
            PreferenceHelper.defaultPrefs(App.instance).edit()
                .putString(DrainageActivity.KEY_URL, site.baseUrl).commit()
            val activity = Robolectric.buildActivity(DrainageActivity::class.java).setup().get()
            val deadline = System.currentTimeMillis() + 20000
            // The notice is fetched off the main thread; the sleep lets the fetch progress before
            // idle runs what it posts to the looper.
            while (activity.binding.content.text.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("本站新址已开通，欢迎访问。", activity.binding.content.text.toString())
            // The loading dialog must be hidden once the notice is shown.
            assertEquals(false, activity.loadingDialog!!.isVisible)

            // The open view starts WeChat's launcher when WeChat is installed, else nothing.
            activity.binding.tvOpen.performClick()
            // No app with that launcher is known to the package manager yet, so the first click
            // starts nothing.
            assertNull(shadowOf(activity).nextStartedActivity)
            val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            // Registering the component with a MAIN and LAUNCHER filter makes the second click
            // find it and start it.
            shadowOf(activity.packageManager).addActivityIfNotPresent(weChat)
            shadowOf(activity.packageManager).addIntentFilterForActivity(
                weChat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            activity.binding.tvOpen.performClick()
            assertEquals(weChat, shadowOf(activity).nextStartedActivity.component)

            // Back stays consumed; the close icon and the button each close the screen.
            activity.binding.ivClose.performClick()
            assertTrue(activity.isFinishing)
            // A second activity is built because the first one is already finishing after the
            // close icon.
            val again = Robolectric.buildActivity(DrainageActivity::class.java).setup().get()
            again.binding.tvClose.performClick()
            assertTrue(again.isFinishing)
        }
    }
}
