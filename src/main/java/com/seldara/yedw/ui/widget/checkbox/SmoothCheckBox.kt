/*
 * Draws a round check box as a floor circle in floorColor, a white inner disc scaled by scaleVal
 * and, when checked, a two-stroke tick drawn up to drawDistance. setChecked and toggle jump
 * straight to the final look through reset. drawTickPath grows the tick by one step per redraw
 * until both strokes are whole, and onSizeChanged sets the tick's points and stroke lengths from
 * the view size.
 */
package com.seldara.yedw.ui.widget.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import app.ui.click.MultiClickListener
import com.dongnan.novel.R
import kotlin.math.min
import kotlin.math.sqrt

/**
 * A round check box: a click toggles it and animates (MultiClickListener kind 16) the inner disc
 * shrinking into the ring's colour, then draws the tick stroke by stroke; unchecking grows it back.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), Checkable {

    @JvmField
    var animDuration = 300

    @JvmField
    var checkedState = false

    @JvmField
    var tickDrawing = false

    /** How much of the tick is drawn, in pixels along its two strokes. */
    @JvmField
    var drawDistance = 0f

    /** Inner disc size, 1 = full (unchecked look), 0 = gone (checked look). */
    @JvmField
    var scaleVal = 1f

    @JvmField
    var floorScale = 1f

    @JvmField
    var floorColor: Int

    @JvmField
    val checkedColor = ContextCompat.getColor(context, R.color.theme_accent)

    @JvmField
    val unCheckedColor = Color.WHITE

    @JvmField
    val floorUnCheckedColor = Color.parseColor("#DFDFDF")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val floorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val tickPath = Path()
    private val tickX = FloatArray(3)
    private val tickY = FloatArray(3)
    private var leftLine = 0f
    private var rightLine = 0f
    private var strokeWidth = 0f

    init {
        floorColor = floorUnCheckedColor
        setOnClickListener(MultiClickListener(this, 16))
    }

    override fun isChecked() = checkedState

    override fun setChecked(checked: Boolean) {
        checkedState = checked
        reset()
        invalidate()
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    /** The end of the check animation: the tick starts drawing. */
    fun drawTick() {
        tickDrawing = true
        postInvalidate()
    }

    private fun reset() {
        // The checked look has no inner disc, shows the checked colour and has the full tick
        // length, so no tick growth runs.
        tickDrawing = true
        floorScale = 1f
        scaleVal = if (checkedState) 0f else 1f
        floorColor = if (checkedState) checkedColor else floorUnCheckedColor
        drawDistance = if (checkedState) leftLine + rightLine else 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        strokeWidth = w / 10f
        tickPaint.strokeWidth = strokeWidth
        // Tick points are in thirtieths of the size. At 60 × 60 they are (14, 28), (26, 40) and
        // (44, 20), giving strokes of about 17.0 and 26.9 px with a 6 px stroke width.
        tickX[0] = w / 30f * 7; tickY[0] = h / 30f * 14
        tickX[1] = w / 30f * 13; tickY[1] = h / 30f * 20
        tickX[2] = w / 30f * 22; tickY[2] = h / 30f * 10
        leftLine = distance(0, 1)
        rightLine = distance(1, 2)
        // A checked state set before the first layout got a drawDistance of 0 from reset, because
        // the lengths were still 0. This line restores the full tick.
        if (checkedState && tickDrawing) drawDistance = leftLine + rightLine
    }

    private fun distance(a: Int, b: Int): Float {
        val dx = tickX[b] - tickX[a]
        val dy = tickY[b] - tickY[a]
        return sqrt(dx * dx + dy * dy)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy)
        floorPaint.color = floorColor
        canvas.drawCircle(cx, cy, radius * floorScale, floorPaint)
        paint.color = unCheckedColor
        // With scaleVal 1 the white disc leaves a ring of strokeWidth in floorColor. At 0 the
        // whole circle shows floorColor.
        canvas.drawCircle(cx, cy, (radius - strokeWidth) * scaleVal, paint)
        if (tickDrawing && checkedState) drawTickPath(canvas)
    }

    private fun drawTickPath(canvas: Canvas) {
        tickPath.reset()
        tickPath.moveTo(tickX[0], tickY[0])
        // While drawing is still on the first stroke, only a fraction of it is drawn. After that,
        // the first stroke is whole and the second is drawn up to the remainder, capped at its
        // end.
        if (drawDistance < leftLine) {
            val f = drawDistance / leftLine
            tickPath.lineTo(tickX[0] + (tickX[1] - tickX[0]) * f, tickY[0] + (tickY[1] - tickY[0]) * f)
        } else {
            val f = min((drawDistance - leftLine) / rightLine, 1f)
            tickPath.lineTo(tickX[1], tickY[1])
            tickPath.lineTo(tickX[1] + (tickX[2] - tickX[1]) * f, tickY[1] + (tickY[2] - tickY[1]) * f)
        }
        canvas.drawPath(tickPath, tickPaint)
        if (drawDistance < leftLine + rightLine) {
            // Each step adds width / 20, but at least 3 px, every 10 ms. At width 60 that is 3 px,
            // so about 15 steps cover the 43.9 px.
            drawDistance += maxOf(width / 20f, 3f)
            postInvalidateDelayed(10)
        }
    }
}
