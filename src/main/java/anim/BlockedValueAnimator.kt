/*
 * A ValueAnimator subclass whose start only calls the base start, plus shared pixel sizes. Each
 * size multiplies a dp count by DisplayDimens.DENSITY and rounds to the nearest pixel, once, when
 * the class initializes.
 */
package anim

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

import kotlin.math.roundToInt

@SuppressLint("Recycle")
class BlockedValueAnimator : ValueAnimator() {

    @Override
    override fun start() {
        super.start()
    }

    /**
     * At density 2.75, CORNER_RADIUS is 14, GAP_WIDTH 55, STROKE_WIDTH 6 (from 5.5) and CREEP_SIZE
     * 3.
     */
    companion object {
        private val ACCELERATE_INTERPOLATOR: Interpolator = AccelerateInterpolator(0.6f)

        /**
         * 5dp in pixels.
         */
        @JvmField
        val CORNER_RADIUS = (5 * DisplayDimens.DENSITY).roundToInt()

        const val DEFAULT_VALUE = 0

        /**
         * 20dp in pixels.
         */
        @JvmField
        val GAP_WIDTH = (20 * DisplayDimens.DENSITY).roundToInt()

        /**
         * 2dp in pixels.
         */
        @JvmField
        val STROKE_WIDTH = (2 * DisplayDimens.DENSITY).roundToInt()

        /**
         * 1dp in pixels.
         */
        @JvmField
        val CREEP_SIZE = (1 * DisplayDimens.DENSITY).roundToInt()
    }
}
