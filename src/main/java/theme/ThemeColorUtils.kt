/*
 * Reads two resource colours, theme_primary and theme_accent. themeColor and edgeColor return the
 * primary colour, while tintColor, getColor and the accentColor extension return the accent
 * colour.
 */
package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.dongnan.novel.R

/** The theme's colours. */
object ThemeColorUtils {

    @JvmStatic
    fun primaryColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_primary)

    @JvmStatic
    fun themeColor(context: Context): Int = primaryColor(context)

    /** Edge glow of lists and pagers. */
    @JvmStatic
    fun edgeColor(context: Context): Int = primaryColor(context)

    /** Cursors, links and text fields. */
    @JvmStatic
    fun accentColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_accent)

    @JvmStatic
    fun tintColor(context: Context): Int = accentColor(context)

    @JvmStatic
    fun getColor(context: Context): Int = accentColor(context)
}

/**
 * This lets Kotlin callers write context.accentColor.
 */
val Context.accentColor: Int get() = ThemeColorUtils.accentColor(this)
