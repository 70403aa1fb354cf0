/*
 * Shows CheckSourceConfig in a bare FragmentActivity, enters a timeout of 30 seconds, unticks the
 * content check and presses OK. It then reads the saved values back from CheckSourceSettings.
 */
package com.seldara.yedw.ui.config

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import check.CheckSourceSettings
import com.seldara.yedw.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The source-check settings: OK keeps the timeout (seconds -> ms) and the parts to check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CheckSourceConfigTest {

    @Test
    fun okSavesTheTimeoutAndTheParts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CheckSourceConfig()
        dialog.show(activity.supportFragmentManager, "checkSourceConfig")
        // Idling lets the dialog create its view before its binding is touched.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.editTimeout.setText("30")
        dialog.binding.cbContent.isChecked = false
        dialog.binding.tvOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 30 seconds times 1000 gives the 30000 ms stored.
        assertEquals(30000L, CheckSourceSettings.timeout)
        assertFalse(CheckSourceSettings.checkContent)
        // With content unchecked, the summary no longer names "正文".
        assertFalse(CheckSourceSettings.getSummary().contains("正文"))
    }
}
