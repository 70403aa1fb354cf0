/*
 * Checks that WebViewModel.saveImage decodes a base64 data URI and writes its bytes as a single
 * file in the given folder. The save runs asynchronously, so the test polls until exactly one file
 * of the expected length exists or twenty seconds pass, then compares the bytes.
 */
package com.seldara.yedw.ui.browser

import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebViewSaveImageTest {

    @Test
    fun longPressedDataPictureIsSavedIntoTheFolder() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The folder is created up front under the cache directory.
        val dir = File(app.cacheDir, "pictures").apply { mkdirs() }
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        // NO_WRAP keeps the base64 text on one line, so the data URI has no line breaks in it.
        WebViewModel(app).saveImage("data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP), dir.path)
        val deadline = System.currentTimeMillis() + 20000
        // singleOrNull gives null for zero files or several, so the loop only ends early on
        // exactly one file of five bytes.
        while (dir.listFiles()?.singleOrNull()?.length() != bytes.size.toLong() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertArrayEquals(bytes, dir.listFiles()!!.single().readBytes())
    }
}
