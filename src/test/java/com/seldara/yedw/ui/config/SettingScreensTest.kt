package com.seldara.yedw.ui.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.util3.PreferenceHelper
import com.seldara.yedw.App
import com.seldara.yedw.ui.document.HandleFileActivity
import core.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun switchWritesItsPrefAndRestoreDefaultsResetsThem() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.sbNavigation.performClick()
        activity.binding.sbRefresh.performClick()
        assertEquals(false, PreferenceHelper.getPrefBoolean(app, "immNavigationBar", true))
        assertEquals(false, PreferenceHelper.getPrefBoolean(app, "auto_refresh", true))
        PreferenceHelper.putPrefInt(app, 5, "threadCount")
        AppSettings.setReadDefaults(12)

        activity.binding.tvDefault.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, PreferenceHelper.getPrefBoolean(app, "immNavigationBar", false))
        assertEquals(true, PreferenceHelper.getPrefBoolean(app, "auto_refresh", false))
        assertEquals(40, AppSettings.threadCount())
        assertEquals(0, AppSettings.getShadowValue())
        assertTrue(activity.binding.sbNavigation.isChecked)
    }

    @Test
    fun booksFolderRowStoresAndShowsThePickedFolder() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.llBooksUri.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(HandleFileActivity::class.java.name, picker.intent.component?.className)

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/books")))
        controller.pause().resume()
        assertEquals("/sdcard/books", AppSettings.bookImportPath())
        assertEquals("/sdcard/books", activity.binding.tvBooksUri.text.toString())
    }

    @Test
    fun keepScreenOnChoiceWritesKeepLight() {
        val activity = Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get()
        activity.binding.tvTime5.performClick()
        assertEquals("300", PreferenceHelper.getPrefString(app, "keep_light", null))
        assertTrue(activity.binding.tvTime5.isSelected)
        activity.binding.tvTimeSystem.performClick()
        assertEquals("-1", PreferenceHelper.getPrefString(app, "keep_light", null))
        assertTrue(activity.binding.tvTimeSystem.isSelected && !activity.binding.tvTime5.isSelected)
    }
}
