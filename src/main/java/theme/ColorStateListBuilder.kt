package theme

import android.content.res.ColorStateList

/** Builds a background tint: one colour, or (stateful) another colour while pressed. */
class ColorStateListBuilder {

    private var baseColor = 0

    /** The pressed colour, used when [stateful]. */
    var tint = 0

    var stateful = false

    fun setBaseColor(color: Int) = apply { baseColor = color }

    fun setColor(color: Int) = setBaseColor(color)

    fun setPressedColor(color: Int) = apply {
        tint = color
        stateful = true
    }

    fun build(): ColorStateList =
        if (stateful) {
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(tint, baseColor)
            )
        } else {
            ColorStateList.valueOf(baseColor)
        }
}
