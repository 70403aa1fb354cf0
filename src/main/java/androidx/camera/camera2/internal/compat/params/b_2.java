/*
 * Static wrappers, each calling exactly one Android platform method from API 28, with arguments
 * and results passed through unchanged; callers must confirm API 28 or above first.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Dialog;
import android.app.NotificationChannelGroup;
import android.app.RemoteAction;
import android.content.ClipboardManager;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.location.LocationManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

public final class b_2 {
    /**
     * Icon.getResId throws IllegalStateException unless the icon was created from a resource.
     */
    public static int a(Icon icon) {
        return icon.getResId();
    }

    public static int b(OutputConfiguration outputConfiguration) {
        return outputConfiguration.getMaxSharedSurfaceCount();
    }

    public static int c(LocationManager locationManager) {
        return locationManager.getGnssYearOfHardware();
    }

    /**
     * The id comes first and the view second; requireViewById throws IllegalArgumentException
     * rather than returning null when no view has that id.
     */
    public static View d(int i, View view) {
        return view.requireViewById(i);
    }

    public static View e(Dialog dialog, int i) {
        return dialog.requireViewById(i);
    }

    public static CharSequence f(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getTooltipText();
    }

    /**
     * A static call that needs no instance; it returns the class loader of the WebView
     * implementation package.
     */
    public static ClassLoader g() {
        return WebView.getWebViewClassLoader();
    }

    public static void h(NotificationChannelGroup notificationChannelGroup, String str) {
        notificationChannelGroup.setDescription(str);
    }

    public static void i(RemoteAction remoteAction, boolean shouldShowIcon) {
        remoteAction.setShouldShowIcon(shouldShowIcon);
    }

    public static void j(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static void k(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setScrollDeltaY(i);
    }
}
