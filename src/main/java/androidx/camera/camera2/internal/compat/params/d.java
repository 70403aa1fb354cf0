/*
 * Static wrappers around single Android API 28 calls, each forwarding its arguments and returning
 * the platform result as is.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.location.LocationManager;
import android.net.LinkProperties;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;

public final class d {
    public static int a(Icon icon) {
        return icon.getType();
    }

    /**
     * Follows the same pattern as the weight-900 helper in the sibling class, but with weight 300
     * (light), non-italic.
     */
    public static Typeface b(Typeface typeface) {
        return Typeface.create(typeface, 300, false);
    }

    public static WindowInsets c(WindowInsets windowInsets) {
        return windowInsets.consumeDisplayCutout();
    }

    public static String d(LocationManager locationManager) {
        return locationManager.getGnssHardwareModelName();
    }

    /**
     * The color comes first and the view second; the int is an ARGB color for the spot shadow.
     */
    public static void e(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }

    public static void f(OutputConfiguration outputConfiguration, Surface surface) {
        outputConfiguration.removeSurface(surface);
    }

    public static boolean g(LinkProperties linkProperties) {
        return linkProperties.isPrivateDnsActive();
    }
}
