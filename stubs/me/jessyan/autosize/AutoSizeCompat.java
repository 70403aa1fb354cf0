// Replacement for AndroidAutoSize's AutoSizeCompat: the same density change on a Resources object.
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeCompat {
    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        AutoSize.convert(resources.getDisplayMetrics(), designWidthInDp, true);
    }
}
