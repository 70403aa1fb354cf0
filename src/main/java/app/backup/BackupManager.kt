package app.backup

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.util3.PreferenceHelper
import com.google.gson.Gson
import com.seldara.yedw.data.appDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Backs up the shelf's books, bookmarks, book sources, replace rules, toc rules, read records and
 * the default preferences as JSON files into a folder: a document tree (content uri) or a path.
 */
object BackupManager {

    const val CONFIG_FILE = "config.json"

    /** Backup file name for each table, the same names that RestoreManager reads. */
    val tableFiles = arrayOf(
        "bookshelf.json", "bookmark.json", "bookSource.json",
        "replaceRule.json", "txtTocRule.json", "readRecord.json"
    )

    /** Preference keys that a restore leaves as they are on this device, chosen by the user. */
    @JvmField
    val ignoreConfig = BackupPreferences(
        arrayOf("fontScale", "threadCount", "keep_light", "screenOrientation", "isNightMode"),
        arrayOf("字体缩放", "线程数量", "屏幕常亮", "屏幕方向", "夜间模式")
    )

    suspend fun runBackup(context: Context, path: String) = withContext(Dispatchers.IO) {
        val gson = Gson()
        val tables = listOf(
            appDb.bookDao.all, appDb.bookmarkDao.getAll(), appDb.bookSourceDao.all,
            appDb.replaceRuleDao.all, appDb.txtTocRuleDao.all, appDb.readRecordDao.all
        )
        tables.forEachIndexed { i, list -> write(context, path, tableFiles[i], gson.toJson(list)) }
        val config = JSONObject()
        PreferenceHelper.defaultPrefs(context).all.forEach { (key, value) ->
            val type = when (value) {
                is Boolean -> "b"
                is Int -> "i"
                is Long -> "l"
                is Float -> "f"
                is Set<*> -> "set"
                else -> "s"
            }
            config.put(key, JSONArray().put(type).put(if (value is Set<*>) JSONArray(value) else value))
        }
        write(context, path, CONFIG_FILE, config.toString())
    }

    private fun write(context: Context, path: String, name: String, text: String) {
        if (path.startsWith("content://")) {
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(path))!!
            val doc = dir.findFile(name) ?: dir.createFile("application/json", name)!!
            context.contentResolver.openOutputStream(doc.uri, "wt")!!.use { it.write(text.toByteArray()) }
        } else {
            File(path).mkdirs()
            File(path, name).writeText(text)
        }
    }
}
