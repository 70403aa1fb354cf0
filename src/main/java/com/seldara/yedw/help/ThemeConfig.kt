package com.seldara.yedw.help

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import core.AppSettings

/** Day and night theme of the whole app, from AppSettings.isNightMode. */
object ThemeConfig {

    fun applyTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppSettings.isNightMode) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    fun applyDayNight(context: Context) = applyTheme(context)
}
