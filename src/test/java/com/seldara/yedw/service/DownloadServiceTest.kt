/*
 * Starts DownloadService with the start action, a URL on the stub site and a file name. It then
 * waits for the file to appear in the app's external Downloads folder. Finally it compares the
 * file's text with the file the site serves.
 */
package com.seldara.yedw.service

import android.content.Intent
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.BookSite
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    @Test
    fun startDownloadsTheUrlIntoTheDownloadFolder() {
        val app = ApplicationProvider.getApplicationContext<App>()
        BookSite().start().use { site ->
            val intent = Intent(app, DownloadService::class.java).setAction("start")
                .putExtra("url", site.baseUrl + "/update.apk")
                .putExtra("fileName", "update.apk")
            Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
            val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
            val deadline = System.currentTimeMillis() + 20000
            // The download runs off the test thread, and a file that exists and is non-empty may
            // still be growing, hence the extra pause before comparing.
            while (!(file.isFile && file.length() > 0) && System.currentTimeMillis() < deadline) Thread.sleep(20)
            Thread.sleep(100)
            assertEquals(File(BookSite.findRoot(), "site/update.apk").readText(), file.readText())
        }
    }
}
