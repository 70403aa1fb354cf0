/*
 * Holds the system display density, read once when the object initializes, for turning dp into
 * pixels.
 */
package anim

import android.content.res.Resources
import android.graphics.Canvas

object DisplayDimens {
    /**
     * Display density.
     */
    @JvmField
    val DENSITY: Float = Resources.getSystem().getDisplayMetrics().density

    init {
        Canvas()
    }
}
