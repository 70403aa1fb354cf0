/*
 * Feeds each frame of animateToTop's ValueAnimator into applyOffset, so the held AppBarLayout
 * moves one animated int value at a time.
 */
package app.ui.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout layout;

    public OffsetAnimatorListener(AppBarLayout appBarLayout) {
        this.layout = appBarLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This cast holds because the animator is built with ValueAnimator.ofInt.
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        AppBarHelper.applyOffset(this.layout, intValue);
    }
}
