/*
 * Each call takes its context from App.instance, so the application must exist before any call.
 */
package helper

import app.util3.PreferenceHelper
import com.seldara.yedw.App

/** Preferences of the app's default store, without a context at hand. */
object PreferenceStore {

    @JvmStatic
    fun get(key: String): String? = PreferenceHelper.getPrefString(App.instance, key, null)

    @JvmStatic
    fun putString(key: String, value: String?) = PreferenceHelper.putPrefString(App.instance, key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = PreferenceHelper.putPrefBoolean(App.instance, key, value)

    /**
     * Written with apply. A read right after the call already sees the new value in memory.
     */
    @JvmStatic
    fun putLong(key: String, value: Long) =
        PreferenceHelper.defaultPrefs(App.instance).edit().putLong(key, value).apply()

    @JvmStatic
    fun remove(key: String) = PreferenceHelper.defaultPrefs(App.instance).edit().remove(key).apply()
}
