/*
 * Exercises UpdateCheckCallback against the local stub book site. check sends one real OkHttp
 * request and hands the outcome to the callback. It then waits for the callback and drains the
 * main looper, so any UI work the callback posted gets to run. The first test compares a
 * same-version answer with a higher-version one on a plain BaseActivity. The second lets
 * MainActivity find the server in preferences, then follows the dialog through the download and
 * the hand-off to the package installer.
 */
package app.base

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import app.util3.AppPrefs
import com.dongnan.novel.R
import app.util3.PreferenceHelper
import com.seldara.yedw.ui.main.MainActivity
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files
import stubserver.BookSite

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private fun check(activity: BaseActivity<ViewBinding>, url: String) {
        var done = false
        // enqueue answers on OkHttp's own thread; the wrapper passes each outcome on and sets done
        // only after the real callback has returned.
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            val inner = UpdateCheckCallback(activity)
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) = inner.onFailure(call, e).also { done = true }
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = inner.onResponse(call, response).also { done = true }
        })
        val deadline = System.currentTimeMillis() + 20000
        // The poll stops after 20 seconds without failing, which leaves the assertions that follow
        // to report the problem.
        while (!done && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun higherVersionShowsTheUpdateDialog() {
        val app = ApplicationProvider.getApplicationContext<App>()
        AppPrefs.setUseTime(app, 60_000)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(ReplaceEditActivity::class.java).setup().get()
            as BaseActivity<ViewBinding>
        BookSite().start().use { site ->
            // The installed version: no update, no dialog.
            check(activity, site.baseUrl + "/update_same.json")
            assertNull(activity.updateDialog)

            check(activity, site.baseUrl + "/update.json")
            assertEquals("999", activity.updateInfo!!.lastVersion)
            assertTrue(activity.updateDialog!!.isShowing)
            // Not forced: the use time starts again.
            assertEquals(0L, AppPrefs.getUseTime(app))
        }
    }

    @Test
    fun theMainScreenAsksTheServerOfItsSetting() {
        val app = ApplicationProvider.getApplicationContext<App>()
        AppPrefs.setUseTime(app, 60_000)
        BookSite().start().use { site ->
            PreferenceHelper.defaultPrefs(app).edit().putString(UpdateCheckCallback.KEY_URL, site.baseUrl).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val deadline = System.currentTimeMillis() + 20000
            // Each round idles the main looper, so a dialog posted from the network thread gets
            // the chance to appear.
            while (activity.updateDialog == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("999", activity.updateInfo!!.lastVersion)
            assertTrue(activity.updateDialog!!.isShowing)

            // 立即更新 downloads the apk (all-files access: the device has external storage), then
            // the button reads 安装 and its tap hands the file to the package installer.
            ShadowEnvironment.addExternalDir("external")
            // As on a device, the app's external cache lies under Android/data/, which the FileProvider's paths hold.
            val storage = Environment.getExternalStorageDirectory()
            // The cache is made under Android/data, and a link named <package>-cache in the
            // storage root is pointed at it, so both paths reach the same files; any old link is
            // removed first because createSymbolicLink fails when the path already exists.
            val cache = File(storage, "Android/data/${activity.packageName}/cache").apply { mkdirs() }
            File(storage, "${activity.packageName}-cache").apply { deleteRecursively() }.toPath()
                .let { Files.createSymbolicLink(it, cache.toPath()) }
            val button = activity.updateDialog!!.findViewById<TextView>(R.id.tv_update)!!
            button.performClick()
            // The download gets its own 20 seconds beyond the first deadline.
            while (button.text != "安装" && System.currentTimeMillis() < deadline + 20000) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val apk = File(activity.externalCacheDir, "update.apk")
            assertEquals("update package placeholder\n", apk.readText())
            button.performClick()
            val install = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // Reading through the intent's content URI shows that the URI resolves to the file
            // just downloaded.
            assertEquals(apk.readText(), activity.contentResolver.openInputStream(install.data!!)!!.reader().readText())
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
    }
}
