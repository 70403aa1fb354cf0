// Replacement for AndroidAutoSize's AutoSize: sets an activity's density so that the screen width
// (or height) spans the given number of dp, and puts the system density back on cancelAdapt.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Changes only the given activity's DisplayMetrics: density becomes screen width (or height)
 * pixels divided by the dp size, so 1080 px over 360 dp gives density 3 and densityDpi 480; the
 * library also adapts the application's metrics.
 */
public class AutoSize {

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) listener.onAdaptBefore(activity, activity);
        autoConvertDensity(activity, config.getDesignWidthInDp(), true);
        if (listener != null) listener.onAdaptAfter(activity, activity);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        convert(activity.getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
    }

    static void convert(DisplayMetrics metrics, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int width = config.getScreenWidth() > 0 ? config.getScreenWidth() : metrics.widthPixels;
        float density = (isBaseOnWidth ? width : metrics.heightPixels) / sizeInDp;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = config.getUnitsManager().isSupportSP() ? density * fontScale : system.scaledDensity;
    }

    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
    }
}
