/*
 * Static one-line wrappers, each calling a single Android platform method that first appears in
 * API 26, passing arguments through and returning the platform result unchanged. Callers must make
 * sure the device runs API 26 or above before calling any of them.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.location.Location;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Constructor;
import java.util.Collection;

public final class a_2 {
    /**
     * Converts a packed long color, which may be in any color space, to an sRGB ARGB int;
     * wide-gamut values are converted, so precision outside sRGB is lost.
     */
    public static int a(long color) {
        return Color.toArgb(color);
    }

    public static int b(Notification notification) {
        return notification.getGroupAlertBehavior();
    }

    public static int c(Constructor constructor) {
        return constructor.getParameterCount();
    }

    public static ColorSpace.Model d(Color color) {
        return color.getModel();
    }

    public static Icon e(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * The int is a KeyEvent meta-state mask of the modifiers that must be held with the numeric
     * key.
     */
    public static MenuItem f(MenuItem menuItem, char c, int i) {
        return menuItem.setNumericShortcut(c, i);
    }

    public static MenuItem g(MenuItem menuItem, CharSequence charSequence) {
        return menuItem.setTooltipText(charSequence);
    }

    public static void h(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void i(OutputConfiguration outputConfiguration, Surface surface) {
        outputConfiguration.addSurface(surface);
    }

    public static void j(Location location, float f) {
        location.setSpeedAccuracyMetersPerSecond(f);
    }

    public static void k(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * The int is the focus direction used to choose which clusters are added.
     */
    public static void l(View view, Collection collection, int i) {
        view.addKeyboardNavigationClusters(collection, i);
    }

    public static void m(Window window, int i) {
        window.setColorMode(i);
    }

    /**
     * Returns false when the launcher cannot pin shortcuts; a null IntentSender means no callback
     * is sent after pinning.
     */
    public static boolean n(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        return shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
