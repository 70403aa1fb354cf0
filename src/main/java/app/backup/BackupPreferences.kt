package app.backup

import android.content.Context
import com.seldara.yedw.App

/**
 * The restore ignore list: for each key of ignoreKeys (titled by the same index of titles) whether a
 * restore leaves it alone. Kept in its own preferences file, which a backup doesn't hold.
 */
class BackupPreferences(@JvmField val ignoreKeys: Array<String>, @JvmField val titles: Array<String>) {

    private val prefs by lazy { App.instance!!.getSharedPreferences("restoreIgnore", Context.MODE_PRIVATE) }

    val configMap: HashMap<String, Boolean> by lazy {
        HashMap<String, Boolean>().apply { ignoreKeys.forEach { put(it, prefs.getBoolean(it, false)) } }
    }

    fun isIgnore(key: String): Boolean = configMap[key] == true

    fun save() {
        prefs.edit().apply { configMap.forEach { (k, v) -> putBoolean(k, v) } }.apply()
    }
}
