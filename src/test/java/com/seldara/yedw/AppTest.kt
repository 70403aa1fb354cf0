/*
 * Checks what starting App leaves in place under Robolectric: the static instance, exactly three
 * notification channels, a startup flag that background work sets, and a preference listener that
 * keeps AppSettings current.
 */
package com.seldara.yedw

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.util3.PreferenceHelper
import core.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun onCreateSetsUpTheApp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(App.instance === app)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(
            setOf("channel_download", "channel_read_aloud", "channel_web"),
            manager.notificationChannels.map { it.id }.toSet()
        )

        // The first start launches AppStartup, which marks startup done.
        val deadline = System.currentTimeMillis() + 20000
        // Startup work runs off the test thread, so the test polls for up to 20 seconds before
        // asserting.
        while (!AppSettings.startupDone && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(AppSettings.startupDone)

        // A changed preference reaches AppSettings through the listener App registered.
        val before = AppSettings.threadCount()
        // putPrefInt takes the value before the key; the next line reads the new value at once,
        // with no wait.
        PreferenceHelper.putPrefInt(app, before + 1, "threadCount")
        assertEquals(before + 1, AppSettings.threadCount())
    }
}
