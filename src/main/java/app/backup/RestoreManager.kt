/*
 * Restores on the IO dispatcher in two stages. Each table file that is present is parsed with Gson
 * and inserted through its DAO. Then config.json is replayed into the default preferences, and
 * keys on the ignore list are skipped.
 */
package app.backup

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.util3.PreferenceHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.*
import core.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/** Reads back what BackupManager wrote into a folder; preferences on the ignore list stay. */
object RestoreManager {

    /** A backup folder has been chosen. */
    fun isReady(): Boolean = !AppSettings.backupPath.isNullOrEmpty()

    suspend fun restore(context: Context, path: String? = AppSettings.backupPath) = withContext(Dispatchers.IO) {
        // With no folder chosen, nothing is restored.
        path ?: return@withContext
        val f = BackupManager.tableFiles
        // Indexes follow BackupManager's write order, so f[0] holds books and f[5] holds read
        // records; a table whose file is absent is skipped.
        read<Book>(context, path, f[0])?.let { appDb.bookDao.insert(*it) }
        read<Bookmark>(context, path, f[1])?.let { appDb.bookmarkDao.insert(*it) }
        read<BookSource>(context, path, f[2])?.let { appDb.bookSourceDao.insert(*it) }
        read<ReplaceRule>(context, path, f[3])?.let { appDb.replaceRuleDao.insert(*it) }
        read<TxtTocRule>(context, path, f[4])?.let { appDb.txtTocRuleDao.insert(*it) }
        read<ReadRecord>(context, path, f[5])?.let { appDb.readRecordDao.insert(*it) }
        // Without a config file, the restore ends after the tables.
        val config = readText(context, path, BackupManager.CONFIG_FILE)?.let { JSONObject(it) } ?: return@withContext
        val edit = PreferenceHelper.defaultPrefs(context).edit()
        // Each entry is a [type, value] pair, so ["i", 3] goes through putInt.
        config.keys().forEach { key ->
            if (BackupManager.ignoreConfig.isIgnore(key)) return@forEach
            val entry = config.getJSONArray(key)
            // Floats come back from JSON as doubles, and unknown type tags are stored as strings.
            when (entry.getString(0)) {
                "b" -> edit.putBoolean(key, entry.getBoolean(1))
                "i" -> edit.putInt(key, entry.getInt(1))
                "l" -> edit.putLong(key, entry.getLong(1))
                "f" -> edit.putFloat(key, entry.getDouble(1).toFloat())
                "set" -> entry.getJSONArray(1).let { a -> edit.putStringSet(key, (0 until a.length()).map { a.getString(it) }.toSet()) }
                else -> edit.putString(key, entry.getString(1))
            }
        }
        edit.commit()
    }

    /**
     * The reified type lets Gson build a list of T rather than of maps; the list is turned into an
     * array for the vararg insert.
     */
    private inline fun <reified T> read(context: Context, path: String, name: String): Array<T>? =
        readText(context, path, name)?.let { Gson().fromJson<List<T>>(it, object : TypeToken<List<T>>() {}.type) }
            ?.toTypedArray()

    private fun readText(context: Context, path: String, name: String): String? {
        if (path.startsWith("content://")) {
            // A tree that can't be opened, or has no file of that name, gives null.
            val doc = DocumentFile.fromTreeUri(context, Uri.parse(path))?.findFile(name) ?: return null
            return context.contentResolver.openInputStream(doc.uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        // A plain path is read only if the file exists; otherwise the result is null.
        return File(path, name).takeIf { it.exists() }?.readText()
    }
}
