/*
 * Tints a SwitchCompat's thumb from a two-entry colour state list set once in init.
 */
package com.seldara.yedw.lib.theme.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import theme.ThemeColorUtils

/** A switch whose thumb takes the theme's accent colour when on. */
class ThemeSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    /**
     * State sets are matched in order, and the empty set matches any state, so it must stay last;
     * the unchecked thumb is opaque light grey. accentColor is read only at construction.
     */
    init {
        thumbTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(ThemeColorUtils.accentColor(context), 0xFFECECEC.toInt())
        )
    }
}
