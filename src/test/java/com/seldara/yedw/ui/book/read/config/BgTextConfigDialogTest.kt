/*
 * Checks that BgTextConfigDialog's import restores a style it exported. The dialog is shown on a
 * plain FragmentActivity. The current ReadBookConfig style is set, exported to a zip in a temp
 * folder, changed, and then imported from the zip bytes. The import must bring back the exported
 * name, text size and background alpha.
 */
package com.seldara.yedw.ui.book.read.config

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import bgconfig.ConfigExportTask
import com.seldara.yedw.help.ReadBookConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class BgTextConfigDialogTest {

    @Test
    fun anExportedStyleImportsBackInPlaceOfTheSelectedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = BgTextConfigDialog()
        dialog.show(activity.supportFragmentManager, "bgText")
        shadowOf(Looper.getMainLooper()).idle()
        // Changed after show, so the export reads these values rather than the ones present when
        // the dialog was created.
        ReadBookConfig.durConfig.apply { name = "Mine"; textSize = 25; bgAlpha = 40 }
        val dir = Files.createTempDirectory("style").toFile()

        // runBlocking waits until the task has written style.zip into the temp folder.
        runBlocking { ConfigExportTask(dialog, Uri.fromFile(dir), "style.zip", null).invoke(this) }
        // Every exported field is changed, so each assertion below can only pass if the import
        // restored it.
        ReadBookConfig.durConfig.apply { name = "Changed"; textSize = 14; bgAlpha = 100 }
        dialog.importConfig(File(dir, "style.zip").readBytes())

        val config = ReadBookConfig.durConfig
        assertEquals("Mine", config.name)
        assertEquals(25, config.textSize)
        assertEquals(40, config.bgAlpha)
    }
}
