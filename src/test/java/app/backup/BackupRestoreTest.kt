/*
 * Round-trips a backup. It seeds a book, a book source and three preferences, then writes a backup
 * to a temporary folder and wipes the database and the default preferences. It then restores from
 * that folder and checks that each value came back. keep_light is placed in BackupManager's ignore
 * config, so the restore has to leave the device's value alone.
 */
package app.backup

import androidx.test.core.app.ApplicationProvider
import app.util3.PreferenceHelper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun restoreBringsBackWhatBackupWrote() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val dir = tmp.newFolder("backup").path
        appDb.bookDao.insert(Book(bookUrl = "http://site.test/b1", name = "书一", author = "甲"))
        appDb.bookSourceDao.insert(BookSource(bookSourceUrl = "http://site.test", bookSourceName = "书站"))
        // These values differ from the defaults passed when reading them back (false vs true, 12
        // vs 0), so the checks pass only if the restore wrote them; note that putPrefInt takes the
        // value before the key.
        PreferenceHelper.putPrefBoolean(app, "immNavigationBar", false)
        PreferenceHelper.putPrefInt(app, 12, "fontScale")
        PreferenceHelper.putPrefString(app, "keep_light", "300")
        BackupManager.ignoreConfig.configMap["keep_light"] = true
        BackupManager.ignoreConfig.save()

        BackupManager.runBackup(app, dir)
        assertTrue(File(dir, "bookshelf.json").exists() && File(dir, "config.json").exists())

        appDb.clearAllTables()
        PreferenceHelper.defaultPrefs(app).edit().clear().commit()
        // Written after the wipe, so a restored 300 can be told apart from the device's own 600.
        PreferenceHelper.putPrefString(app, "keep_light", "600")

        RestoreManager.restore(app, dir)
        assertEquals("书一", appDb.bookDao.getBook("http://site.test/b1")?.name)
        assertEquals("书站", appDb.bookSourceDao.getBookSource("http://site.test")?.bookSourceName)
        assertEquals(false, PreferenceHelper.getPrefBoolean(app, "immNavigationBar", true))
        assertEquals(12, PreferenceHelper.getPrefInt(app, 0, "fontScale"))
        // keep_light is on the ignore list: the device's own value stays.
        assertEquals("600", PreferenceHelper.getPrefString(app, "keep_light", null))
    }
}
