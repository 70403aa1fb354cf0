/*
 * Static forwarders, each making one call on permission, camera session, picture, notification
 * group, reflection type, cursor, view, accessibility node or text view objects, plus a static
 * process query. Results pass through unchanged; there is no shared state and no required call
 * order.
 */
package androidx.camera.camera2.internal.compat;

import android.app.NotificationChannelGroup;
import android.content.pm.PermissionInfo;
import android.database.sqlite.SQLiteCursor;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

public final class c {
    public static int a(PermissionInfo permissionInfo) {
        return permissionInfo.getProtection();
    }

    public static int b(CameraCaptureSession cameraCaptureSession, List list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The burst repeats until it is stopped or replaced. The returned int is the sequence id
        // of the repeating request.
        return cameraCaptureSession.setRepeatingBurstRequests(list, executor, captureCallback);
    }

    public static Bitmap c(Picture picture) {
        // Draws the picture into a new bitmap sized to the picture's width and height.
        return Bitmap.createBitmap(picture);
    }

    public static String d(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getDescription();
    }

    public static String e(Type type) {
        return type.getTypeName();
    }

    public static void f(SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        // The flag is forwarded as given, and it changes how the cursor fills its window when it
        // moves backwards.
        cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
    }

    public static void g(View view, CharSequence charSequence) {
        view.setAccessibilityPaneTitle(charSequence);
    }

    public static void h(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setPaneTitle(charSequence);
    }

    public static void i(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static boolean j() {
        // A static query about the current process, so no object is needed.
        return android.os.Process.isIsolated();
    }
}
