/*
 * Robolectric tests of the settings screens. Each test opens a SettingActivity or
 * MoreSettingActivity through open, then clicks its bound views. It then checks the values read
 * back through PreferenceHelper or AppSettings, along with the views' own state. Every controller
 * that open builds is recorded in screens and taken through pause, stop and destroy once the test
 * ends. The last test relies on the screen being recreated in place, so the same controller then
 * hands back a new activity instance.
 */
package com.seldara.yedw.ui.config

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util3.PreferenceHelper
import com.seldara.yedw.App
import com.seldara.yedw.ui.document.HandleFileActivity
import core.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    /**
     * A getter rather than a stored value, so each access asks ApplicationProvider for the
     * application set up for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The screens a test opened; closed after it, so that a later test's RECREATE remakes only its own. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup drives the activity through create, start, resume and visible, so the returned
     * controller's activity is ready for clicks; the controller is recorded before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().also { screens += it }

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun switchWritesItsPrefAndRestoreDefaultsResetsThem() {
        val activity = open(SettingActivity::class.java).get()
        // Each switch starts on: the reads below pass true as the default, so only a stored false
        // satisfies them.
        activity.binding.sbNavigation.performClick()
        activity.binding.sbRefresh.performClick()
        assertEquals(false, PreferenceHelper.getPrefBoolean(app, "immNavigationBar", true))
        assertEquals(false, PreferenceHelper.getPrefBoolean(app, "auto_refresh", true))
        // Non-default values are written directly, giving the restore step something to put back.
        PreferenceHelper.putPrefInt(app, 5, "threadCount")
        AppSettings.setReadDefaults(12)

        activity.binding.tvDefault.performClick()
        // Runs the main-thread work posted by the restore click, so the reset has landed before
        // anything is read back.
        ShadowLooper.idleMainLooper()
        assertEquals(true, PreferenceHelper.getPrefBoolean(app, "immNavigationBar", false))
        assertEquals(true, PreferenceHelper.getPrefBoolean(app, "auto_refresh", false))
        // 40 and 0 are the values restore is expected to leave, in place of the 5 and 12 written
        // above.
        assertEquals(40, AppSettings.threadCount())
        assertEquals(0, AppSettings.getShadowValue())
        assertTrue(activity.binding.sbNavigation.isChecked)
    }

    @Test
    fun booksFolderRowStoresAndShowsThePickedFolder() {
        val controller = open(SettingActivity::class.java)
        val activity = controller.get()
        activity.binding.llBooksUri.performClick()
        // The row must start HandleFileActivity for a result; that recorded request is answered
        // below as if a folder had been picked.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(HandleFileActivity::class.java.name, picker.intent.component?.className)

        // A file URI whose path is /sdcard/books; the assertions expect the bare path, not the
        // whole URI string.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/books")))
        // Pause then resume lets the screen refresh its folder label, which the tvBooksUri check
        // depends on.
        controller.pause().resume()
        assertEquals("/sdcard/books", AppSettings.bookImportPath())
        assertEquals("/sdcard/books", activity.binding.tvBooksUri.text.toString())
    }

    @Test
    fun keepScreenOnChoiceWritesKeepLight() {
        val activity = open(MoreSettingActivity::class.java).get()
        activity.binding.tvTime5.performClick()
        // keep_light is stored as a string; the system choice below stores -1, and only the chosen
        // row stays selected.
        assertEquals("300", PreferenceHelper.getPrefString(app, "keep_light", null))
        assertTrue(activity.binding.tvTime5.isSelected)
        activity.binding.tvTimeSystem.performClick()
        assertEquals("-1", PreferenceHelper.getPrefString(app, "keep_light", null))
        assertTrue(activity.binding.tvTimeSystem.isSelected && !activity.binding.tvTime5.isSelected)
    }

    @Test
    fun aFontScaleOrBarChosenInTheSettingsRemakesTheOpenScreenWithIt() {
        val controller = open(SettingActivity::class.java)
        val activity = controller.get()
        // By default the status bar is transparent.
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        activity.binding.fontScaleAnchor.performClick()
        // The scale list is the dialog's content. Nothing lays it out in the test, so it is
        // measured and laid out by hand; otherwise findViewHolderForAdapterPosition returns null.
        val scales = activity.dialogHelper.contentView as RecyclerView
        scales.measure(0, 0); scales.layout(0, 0, 400, 4000)
        // The fifth row (position 4) is expected to be the 1.2 scale.
        scales.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Recreation is posted rather than run at once; idling runs it, so the controller then
        // holds the remade activity.
        ShadowLooper.idleMainLooper()

        val remade = controller.get()
        // A different instance shows the screen was remade, not just updated in place.
        assertNotSame(activity, remade)
        assertEquals(1.2f, remade.resources.configuration.fontScale)
        assertEquals("1.2", remade.binding.tvFontScale.text.toString())

        // 透明状态栏 off: the status bar keeps the theme's colour
        remade.binding.sbStatus.performClick()
        ShadowLooper.idleMainLooper()
        // Read through controller.get() again, because toggling the switch is expected to remake
        // the screen once more.
        assertNotEquals(Color.TRANSPARENT, controller.get().window.statusBarColor)
    }
}
