/*
 * Keeps the reader's styles in memory and persists them in two places: the whole style list as
 * JSON in readConfig.json, and the selected index and cross-style switches in default
 * SharedPreferences. configList is read once, when the object is first used. The per-style
 * properties read and write fields of durConfig, the style at the clamped styleSelect. Style edits
 * stay in memory until save writes the list, and bg and bgMeanColor are caches refreshed only by
 * upBg.
 */
package com.seldara.yedw.help

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldara.yedw.App
import java.io.File

/**
 * The reader's typography and page styles: a list of styles ([configList]), the selected one
 * ([styleSelect]) and the settings kept apart from the styles (page animation, bars, auto-read).
 * Styles are saved as JSON in the app's files; the rest in the default preferences.
 */
@Keep
object ReadBookConfig {
    private const val configFileName = "readConfig.json"
    /**
     * A getter, so the File is rebuilt from App.instance on each access; App.instance must exist
     * before any load or save.
     */
    private val configFile get() = File(App.instance.filesDir, configFileName)
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    /**
     * Filled during object initialisation. load falls back to the defaults, so the list starts
     * non-empty, which styleSelect's clamp relies on.
     */
    val configList: ArrayList<Config> = arrayListOf<Config>().apply { addAll(load()) }

    /**
     * Null until upBg first runs.
     */
    var bg: Drawable? = null
    var bgMeanColor: Int = 0

    /**
     * Reads are clamped: with four styles, a stored 7 reads as 3 and a stored -1 as 0. The setter
     * stores its value unchanged and refreshes neither bg nor bgMeanColor.
     */
    var styleSelect: Int
        get() = prefs.getInt("readStyleSelect", 0).coerceIn(0, configList.lastIndex)
        set(value) = prefs.edit().putInt("readStyleSelect", value).apply()

    /**
     * Setting replaces the slot at the current index and recomputes bg, but nothing is written to
     * the file.
     */
    var durConfig: Config
        get() = configList[styleSelect]
        set(value) {
            configList[styleSelect] = value
            upBg()
        }

    val config: Config get() = durConfig

    /**
     * Like each style property below, this writes only the in-memory Config of the selected style.
     * Nothing is persisted until save, and bg is not refreshed.
     */
    var pageAnim: Int
        get() = durConfig.curPageAnim
        set(value) {
            durConfig.curPageAnim = value
        }

    var textSize: Int
        get() = durConfig.textSize
        set(value) {
            durConfig.textSize = value
        }
    var textBold: Int
        get() = durConfig.textBold
        set(value) {
            durConfig.textBold = value
        }
    var letterSpacing: Float
        get() = durConfig.letterSpacing
        set(value) {
            durConfig.letterSpacing = value
        }
    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) {
            durConfig.lineSpacingExtra = value
        }
    var paragraphSpacing: Int
        get() = durConfig.paragraphSpacing
        set(value) {
            durConfig.paragraphSpacing = value
        }
    var paragraphIndent: String
        get() = durConfig.paragraphIndent
        set(value) {
            durConfig.paragraphIndent = value
        }
    var titleTopSpacing: Int
        get() = durConfig.titleTopSpacing
        set(value) {
            durConfig.titleTopSpacing = value
        }
    var titleBottomSpacing: Int
        get() = durConfig.titleBottomSpacing
        set(value) {
            durConfig.titleBottomSpacing = value
        }
    var paddingTop: Int
        get() = durConfig.paddingTop
        set(value) {
            durConfig.paddingTop = value
        }
    var paddingBottom: Int
        get() = durConfig.paddingBottom
        set(value) {
            durConfig.paddingBottom = value
        }
    var paddingLeft: Int
        get() = durConfig.paddingLeft
        set(value) {
            durConfig.paddingLeft = value
        }
    var paddingRight: Int
        get() = durConfig.paddingRight
        set(value) {
            durConfig.paddingRight = value
        }
    var headerPaddingTop: Int
        get() = durConfig.headerPaddingTop
        set(value) {
            durConfig.headerPaddingTop = value
        }
    var headerPaddingBottom: Int
        get() = durConfig.headerPaddingBottom
        set(value) {
            durConfig.headerPaddingBottom = value
        }
    var bgAlpha: Int
        get() = durConfig.bgAlpha
        set(value) {
            durConfig.bgAlpha = value
        }

    /**
     * Kept in preferences rather than per style, so these values hold across style switches; apply
     * writes asynchronously.
     */
    var hideStatusBar: Boolean
        get() = prefs.getBoolean("hideStatusBar", false)
        set(value) = prefs.edit().putBoolean("hideStatusBar", value).apply()
    var hideNavigationBar: Boolean
        get() = prefs.getBoolean("hideNavigationBar", false)
        set(value) = prefs.edit().putBoolean("hideNavigationBar", value).apply()
    var autoReadSpeed: Int
        get() = prefs.getInt("autoReadSpeed", 10)
        set(value) = prefs.edit().putInt("autoReadSpeed", value).apply()

    /**
     * Parsed on every read; an unparsable colour string reads as black.
     */
    val textColor: Int get() = durConfig.curTextColor()

    /**
     * Any failure, such as a missing file or bad JSON, becomes null through runCatching, and an
     * empty list is treated the same way. Every Config parameter has a default, so Kotlin gives it
     * a no-arg constructor, and keys missing from the JSON keep their defaults.
     */
    private fun load(): List<Config> {
        val list = runCatching {
            val type = object : TypeToken<List<Config>>() {}.type
            Gson().fromJson<List<Config>>(configFile.readText(), type)
        }.getOrNull()
        return if (list.isNullOrEmpty()) defaultConfigs() else list
    }

    /**
     * Builds new Config objects on each call, so a reset slot never shares an instance with
     * another style.
     */
    fun defaultConfigs(): List<Config> = listOf(
        Config(name = "默认"),
        Config(name = "护眼", bgStr = "#C7EDCC"),
        Config(name = "羊皮纸", bgStr = "#F3E9C6"),
        Config(name = "夜间", bgStr = "#1E1E1E", textColor = "#8A8A8A"),
    )

    /**
     * Writes every style in the list; styleSelect lives in preferences and is not in this file.
     * Write errors propagate to the caller.
     */
    fun save() {
        configFile.writeText(Gson().toJson(configList))
    }

    /** Resets the selected style to its default; false when there is nothing to reset. */
    fun deleteDur(): Boolean {
        // Defaults are matched by index: with four defaults, styleSelect 2 gets default 2 back,
        // while styleSelect 5 returns false and leaves the list unchanged.
        val default = defaultConfigs().getOrNull(styleSelect) ?: return false
        configList[styleSelect] = default
        save()
        upBg()
        return true
    }

    /**
     * Both values come from the selected style; any bgType other than 0 gives light grey for both.
     */
    fun upBg() {
        bg = durConfig.curBgDrawable()
        bgMeanColor = durConfig.curBgColor()
    }

    @Keep
    class Config(
        var name: String = "",
        var bgStr: String = "#EEEEEE",
        var bgType: Int = 0,
        var bgAlpha: Int = 100,
        var textColor: String = "#3E3D3B",
        var curPageAnim: Int = 0,
        var textBold: Int = 0,
        var textSize: Int = 20,
        var letterSpacing: Float = 0.1f,
        var lineSpacingExtra: Int = 12,
        var paragraphSpacing: Int = 8,
        var titleTopSpacing: Int = 0,
        var titleBottomSpacing: Int = 0,
        var paragraphIndent: String = "　　",
        var paddingTop: Int = 6,
        var paddingBottom: Int = 6,
        var paddingLeft: Int = 16,
        var paddingRight: Int = 16,
        var headerPaddingTop: Int = 0,
        var headerPaddingBottom: Int = 0,
        var headerPaddingLeft: Int = 16,
        var headerPaddingRight: Int = 16,
        var footerPaddingTop: Int = 6,
        var footerPaddingBottom: Int = 6,
        var footerPaddingLeft: Int = 16,
        var footerPaddingRight: Int = 16,
        var showHeaderLine: Boolean = false,
        var showFooterLine: Boolean = true,
        var tipColor: Int = 0,
    ) {
        fun curPageAnim(): Int = curPageAnim

        /**
         * Stores the ARGB int in hex: 0xFF3E3D3B becomes "#ff3e3d3b", which parseColor reads back
         * as #AARRGGBB.
         */
        fun setCurTextColor(color: Int) {
            textColor = "#${Integer.toHexString(color)}"
        }

        /** bgType 0 is a colour ("#RRGGBB"); any other type names a picture, drawn here as its mean colour. */
        fun setCurBg(bgType: Int, bg: String) {
            // Only stores the values; bg and bgMeanColor stay as they were until upBg runs.
            this.bgType = bgType
            bgStr = bg
        }

        fun curTextColor(): Int = runCatching { Color.parseColor(textColor) }.getOrDefault(Color.BLACK)

        /**
         * Only bgType 0 parses bgStr, and a bad string there gives white.
         */
        fun curBgColor(): Int =
            if (bgType == 0) runCatching { Color.parseColor(bgStr) }.getOrDefault(Color.WHITE) else Color.LTGRAY

        fun curBgDrawable(): Drawable = ColorDrawable(curBgColor())

        /**
         * A fresh drawable is built on each call, so setting its bounds affects no other holder.
         */
        fun curRealBgDrawable(width: Int, height: Int): Drawable =
            curBgDrawable().apply { setBounds(0, 0, width, height) }
    }
}
