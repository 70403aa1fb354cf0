package core

import android.content.SharedPreferences
import app.util3.PreferenceHelper
import com.seldara.yedw.App

/**
 * App-wide settings kept in the default shared preferences. App registers it as the preference
 * change listener, so the values it holds in memory follow every change.
 */
object AppSettings : SharedPreferences.OnSharedPreferenceChangeListener {

    private val prefs: SharedPreferences get() = PreferenceHelper.defaultPrefs(App.instance)

    /** False until AppStartup has finished its first-start work once. */
    var startupDone: Boolean
        get() = prefs.getBoolean("startupDone", false)
        set(value) = prefs.edit().putBoolean("startupDone", value).apply()

    var isNightMode: Boolean
        get() = prefs.getBoolean("isNightMode", false)
        set(value) = prefs.edit().putBoolean("isNightMode", value).apply()

    /** The reader's channel (pref "mode"); 1 changes the first tab of some screens. */
    fun getMode(): Int = prefs.getInt("mode", 0)

    fun isNightTheme(): Boolean = isNightMode

    fun isDarkTheme(): Boolean = isNightMode

    fun setNightTheme(night: Boolean) {
        isNightMode = night
    }

    @JvmStatic
    var threadCount: Int = -1
        get() {
            if (field < 0) field = prefs.getInt("threadCount", 40)
            return field
        }
        private set

    var preDownloadNum: Int = -1
        get() {
            if (field < 0) field = prefs.getInt("preDownloadNum", 10)
            return field
        }
        private set

    fun threadCount(): Int = threadCount

    fun downloadNum(): Int = preDownloadNum

    val brightness: Int
        get() = prefs.getInt("brightness", 100)

    /** Whether the reader's bottom dialogs show a dimming mask (pref "isMaskLight"). */
    val isMaskLight: Boolean
        get() = prefs.getBoolean("isMaskLight", false)

    /** The shelf checks its books for new chapters (and marks them). */
    fun isCheckUpdateEnabled(): Boolean = prefs.getBoolean("checkUpdate", true)

    fun bookImportPath(): String? = prefs.getString("importBookPath", null)

    /** The read settings' mode ("1".."3"; the reset sets "1"). */
    @JvmStatic
    fun setReadMode(mode: String) = prefs.edit().putString("readMode", mode).apply()

    @JvmStatic
    fun setImportBookPath(path: String?) = prefs.edit().putString("importBookPath", path).apply()

    @JvmStatic
    var backupPath: String?
        get() = prefs.getString("backupUri", null)
        set(value) = prefs.edit().putString("backupUri", value).apply()

    fun saveBackupPath(path: String?) {
        backupPath = path
    }

    fun savePath(path: String?) {
        backupPath = path
    }

    @JvmStatic
    fun getShadowValue(): Int = prefs.getInt("shadowLevel", app.log.ReadDefaults.DEFAULT)

    @JvmStatic
    fun setReadDefaults(shadowLevel: Int) = prefs.edit().putInt("shadowLevel", shadowLevel).apply()

    fun webDavDir(): String? = prefs.getString("webDavDir", null)

    fun screenOrientation(): String? = prefs.getString("screenOrientation", null)

    fun getScreenOrientation(): String? = screenOrientation()

    @JvmStatic
    fun setOrientation(orientation: String) =
        prefs.edit().putString("screenOrientation", orientation).apply()

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "threadCount" -> threadCount = sharedPreferences.getInt(key, 40)
            "preDownloadNum" -> preDownloadNum = sharedPreferences.getInt(key, 10)
        }
    }
}
