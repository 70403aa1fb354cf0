/*
 * Static forwarders over remote input, shortcut, activity, window, notification action, camera
 * manager, view, accessibility and handler calls, each returning the framework's result. Nothing
 * is stored and no call depends on another.
 */
package androidx.camera.camera2.internal.compat;

import android.app.Activity;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.Executor;

public final class h_2 {
    public static int a(Intent intent) {
        // Reads from the intent which source produced the remote input results.
        return RemoteInput.getResultsSource(intent);
    }

    public static int b(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

    public static View c(Activity activity, int id) {
        // Unlike findViewById, this throws IllegalArgumentException when no view has the id, so it
        // never returns null.
        return activity.requireViewById(id);
    }

    public static View d(Window window, int id) {
        return window.requireViewById(id);
    }

    public static void e(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void f(CameraManager cameraManager, Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        // The callback stays registered until it is unregistered, and it runs on executor.
        cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    public static void g(View view, View.OnUnhandledKeyEventListener listener) {
        view.addOnUnhandledKeyEventListener(listener);
    }

    public static void h(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setTooltipText(charSequence);
    }

    public static boolean i(Handler handler, Runnable runnable, Object token, long delayMillis) {
        // The token lets a later removeCallbacksAndMessages(token) cancel this post. A false
        // result means the runnable was not queued, for example because the looper is quitting.
        return handler.postDelayed(runnable, token, delayMillis);
    }
}
