/*
 * Static forwarders over single camera, package, notification, view, accessibility and
 * number-format calls, each returning the framework's result unchanged. Nothing is stored, and no
 * method depends on another.
 */
package androidx.camera.camera2.internal.compat;

import android.app.Notification;
import android.app.Person;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.icu.text.DecimalFormatSymbols;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.Executor;

public final class b_2 {
    public static int a(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Queues one request and returns its capture sequence id; callbacks run on executor.
        return cameraCaptureSession.captureSingleRequest(captureRequest, executor, captureCallback);
    }

    public static long b(PackageInfo packageInfo) {
        // The long form combines the major and minor version codes, so it can exceed int range.
        return packageInfo.getLongVersionCode();
    }

    public static void c(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void d(View view) {
        // Unlike e, this variant can only mark the view as a heading.
        view.setAccessibilityHeading(true);
    }

    public static void e(View view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }

    public static boolean f(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isScreenReaderFocusable();
    }

    public static String[] g(DecimalFormatSymbols decimalFormatSymbols) {
        // Returns the ten locale digit strings in order, zero through nine.
        return decimalFormatSymbols.getDigitStrings();
    }
}
