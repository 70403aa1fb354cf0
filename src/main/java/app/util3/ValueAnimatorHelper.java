/*
 * Runs a float animation from startValue to endValue, by default 0 to 1 over 1000 ms with linear
 * timing. Callers set the public fields and listeners, then call start. Each frame's value goes to
 * valueListener and completion goes to endListener. Both listeners are looked up at callback time,
 * so they can be swapped during a run.
 */
package app.util3;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class ValueAnimatorHelper {
    public ValueAnimator animator;
    public float endValue;
    public EndListener endListener;
    public long duration;
    public LinearInterpolator interpolator;
    public float startValue;
    public ValueListener valueListener;

    public ValueAnimatorHelper() {
        this.interpolator = new LinearInterpolator();
        this.duration = 1000L;
        this.startValue = 0f;
        this.endValue = 1f;
    }

    /**
     * Listeners are removed before the previous animator is cancelled because cancel also reports
     * an end, which would otherwise fire endListener for the abandoned run.
     */
    public final void start() {
        if (animator!=null){
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        // Start, end, duration and interpolator are read here, so changes made after start apply
        // only to the next run.
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                if (valueListener==null) return;
                // With the defaults, a frame at 250 ms yields 0.25.
                float value = (float) it.getAnimatedValue();
                valueListener.onUpdate(value);

            }

        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener==null) return;
                endListener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public interface ValueListener {
        void onUpdate(float value);
    }

    public interface EndListener {
        void onEnd();
    }
}
