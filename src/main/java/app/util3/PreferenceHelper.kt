/*
 * Every read and write goes through defaultPrefs, so all methods share the one default preferences
 * file. Several methods are alias names that forward to a getPref or putPref method. copyText puts
 * text on the clipboard, and shareText offers it in a share chooser.
 */
package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Reads and writes the app's default shared preferences. The int setters and getters take the value
 * or default before the key, as their callers pass them.
 */
object PreferenceHelper {

    @JvmStatic
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        defaultPrefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        getPrefBoolean(context, key, defValue)

    /**
     * If the value under key was stored as another type, getInt throws ClassCastException instead
     * of returning defValue.
     */
    @JvmStatic
    fun getPrefInt(context: Context, defValue: Int, key: String): Int =
        defaultPrefs(context).getInt(key, defValue)

    @JvmStatic
    fun getInt(context: Context, defValue: Int, key: String): Int = getPrefInt(context, defValue, key)

    @JvmStatic
    fun getPrefString(context: Context, key: String, defValue: String?): String? =
        defaultPrefs(context).getString(key, defValue)

    @JvmStatic
    fun getString(context: Context, key: String, defValue: String?): String? =
        getPrefString(context, key, defValue)

    /**
     * apply updates the values in memory at once and writes them to disk in the background, with
     * no result to check.
     */
    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) =
        defaultPrefs(context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = putPrefBoolean(context, key, value)

    @JvmStatic
    fun putPrefInt(context: Context, value: Int, key: String) =
        defaultPrefs(context).edit().putInt(key, value).apply()

    @JvmStatic
    fun putInt(context: Context, value: Int, key: String) = putPrefInt(context, value, key)

    /**
     * put handles only ints, with the value before the key.
     */
    @JvmStatic
    fun put(context: Context, value: Int, key: String) = putPrefInt(context, value, key)

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does.
     */
    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String?) =
        defaultPrefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = putPrefString(context, key, value)

    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun shareText(context: Context, text: String?, title: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start the chooser.
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
