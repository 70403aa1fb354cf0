package helper

import android.graphics.Color

/** Colour arithmetic for the menus' tints. */
object ColorUtils {

    /** Light when its luminance (ITU-R BT.601 weights) is at least half. */
    @JvmStatic
    fun isColorLight(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }

    /** The colour with its brightness (HSV value) scaled by [by]: below 1 darker, above 1 lighter. */
    @JvmStatic
    fun shiftColor(by: Float, color: Int): Int {
        if (by == 1f) return color
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= by
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
