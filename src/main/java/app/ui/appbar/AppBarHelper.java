/*
 * Scrolls an AppBarLayout inside a CoordinatorLayout back to an offset of 0. animateToTop reads
 * the current offset from the AppBarLayout.Behavior and runs a 600 ms decelerating ValueAnimator
 * toward 0. On each frame, OffsetAnimatorListener passes the animated value to applyOffset, which
 * calls HeaderBehavior's non-public offset setter through reflection. If the layout params are not
 * CoordinatorLayout params, both methods do nothing.
 */
package app.ui.appbar;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

public final class AppBarHelper {
    public static void animateToTop(AppBarLayout appBarLayout) {
        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                // The animator starts at the current offset and ends at 0, so an offset of -150
                // animates through values such as -90 and -30 before reaching 0.
                ValueAnimator animator = ValueAnimator.ofInt(((AppBarLayout.Behavior) behavior).getTopAndBottomOffset(), 0)
                        .setDuration(600L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new OffsetAnimatorListener(appBarLayout));
                animator.start();
            }
        }
    }

    public static void applyOffset(AppBarLayout appBarLayout, int i) {
        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            try {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                // the offset setter and its class (material's HeaderBehavior) are not public, so
                // both are reached through reflection
                Method declaredMethod = Class.forName("com.google.android.material.appbar.HeaderBehavior")
                        .getDeclaredMethod("setHeaderTopBottomOffset", CoordinatorLayout.class, View.class, int.class);
                declaredMethod.setAccessible(true);
                // The parent is passed as the CoordinatorLayout argument, because the layout
                // params show that the view sits directly in one.
                declaredMethod.invoke(behavior, appBarLayout.getParent(), appBarLayout, i);
            } catch (Exception e) {
                // Any failure is printed and the offset is left unchanged, and the animation keeps
                // running. Failures include a missing class or method, a null behavior, or a
                // behavior that is not a HeaderBehavior.
                e.printStackTrace();
            }
        }
    }
}
