package anim

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import com.seldara.yedw.ui.widget.checkbox.SmoothCheckBox

private val argb = ArgbEvaluator()

private fun blend(from: Int, to: Int, fraction: Float) = argb.evaluate(fraction, from, to) as Int

/** Checking: the inner disc shrinks while the ring takes the checked colour. */
class CheckBoxFadeOutListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        box.scaleVal = animation.animatedValue as Float
        box.floorColor = blend(box.unCheckedColor, box.checkedColor, 1 - box.scaleVal)
        box.postInvalidate()
    }
}

/** Unchecking: the inner disc grows back while the ring returns to grey. */
class CheckBoxFadeInListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        box.scaleVal = animation.animatedValue as Float
        box.floorColor = blend(box.checkedColor, box.floorUnCheckedColor, box.scaleVal)
        box.postInvalidate()
    }
}

/** The ring's pulse while checking. */
class CheckBoxPulseOutListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        box.floorScale = animation.animatedValue as Float
        box.postInvalidate()
    }
}

/** The ring's pulse while unchecking. */
class CheckBoxPulseInListener(private val box: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        box.floorScale = animation.animatedValue as Float
        box.postInvalidate()
    }
}
