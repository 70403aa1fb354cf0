/*
 * Static wrappers around single Android API 28 calls, mostly forwarding their arguments; one of
 * them also fixes constant arguments.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.location.LocationManager;
import android.net.Uri;
import android.text.StaticLayout;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextSelection;

public final class c {
    /**
     * Derives a weight-900 (black), non-italic variant of the given family; Typeface.create with a
     * weight accepts values from 1 to 1000.
     */
    public static Typeface a(Typeface typeface) {
        return Typeface.create(typeface, 900, false);
    }

    /**
     * Icon.getUri throws IllegalStateException for icons that were not built from a URI.
     */
    public static Uri b(Icon icon) {
        return icon.getUri();
    }

    /**
     * Returns null when the window has no display cutout.
     */
    public static DisplayCutout c(WindowInsets windowInsets) {
        return windowInsets.getDisplayCutout();
    }

    public static TextSelection d(TextClassifier textClassifier, TextSelection.Request request) {
        return textClassifier.suggestSelection(request);
    }

    public static CharSequence e(View view) {
        return view.getAccessibilityPaneTitle();
    }

    /**
     * Static: returns the current process name without needing an Application instance.
     */
    public static String f() {
        return Application.getProcessName();
    }

    public static void g(OutputConfiguration outputConfiguration, String str) {
        outputConfiguration.setPhysicalCameraId(str);
    }

    public static void h(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }

    public static boolean i(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
}
