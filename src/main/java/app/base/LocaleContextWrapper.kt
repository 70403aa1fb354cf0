/*
 * Builds a context whose configuration carries the app's chosen language and font scale, both read
 * from saved preferences. Each falls back to the system configuration in SystemConfigHolder when
 * the saved value is missing or unusable.
 */
package app.base

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import app.util3.PreferenceHelper
import app.util3.SystemConfigHolder
import java.util.Locale

object LocaleContextWrapper {
    fun withLocale(context: Context): Context {
        val resources: Resources = context.resources
        val configuration = resources.configuration
        val languageTag = PreferenceHelper.getPrefString(context, "language", null)
        // Only the tags zh, tw and en pick a fixed locale; a null or any other tag uses the
        // system's locale, the first entry of its list from Android N on.
        val locale = when (languageTag) {
            "zh" -> Locale.SIMPLIFIED_CHINESE
            "tw" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SystemConfigHolder.sysConfiguration.locales.get(0)
            } else {
                SystemConfigHolder.sysConfiguration.locale
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
        }
        PreferenceHelper.getPrefInt(context, 0, "fontScale").let {
            // Font scale is saved in tenths, so a stored 12 gives 1.2; the default 0 gives 0.0,
            // which is outside 0.8 to 1.6, so the system scale is used.
            val fontScale = it / 10.0f
            configuration.fontScale = if (fontScale in 0.8f..1.6f) {
                fontScale
            } else {
                SystemConfigHolder.sysConfiguration.fontScale
            }
        }
        return context.createConfigurationContext(configuration)
    }
}
