/*
 * Static forwarders, each calling one framework method on camera, notification, media browser, web
 * view, text, menu, package manager, view or accessibility objects and returning its result
 * unchanged. The class holds no fields, and the methods neither call one another nor need any
 * order. Camera calls declare CameraAccessException and leave it to the caller.
 */
package androidx.camera.camera2.internal.compat;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.session.MediaSessionManager;
import android.net.TrafficStats;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.text.PrecomputedText;
import android.view.Menu;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public final class a_2 {
    public static int a() {
        // Reads the UID tag set for traffic accounting on the calling thread, so the value can
        // differ from one thread to another.
        return TrafficStats.getThreadStatsUid();
    }

    public static int b(CameraCaptureSession cameraCaptureSession, List list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The whole list is submitted as a single burst. The int returned is the sequence id the
        // framework assigns, and capture callbacks run on executor.
        return cameraCaptureSession.captureBurstRequests(list, executor, captureCallback);
    }

    public static NotificationChannelGroup c(NotificationManager notificationManager, String groupId) {
        return notificationManager.getNotificationChannelGroup(groupId);
    }

    public static MediaSessionManager.RemoteUserInfo d(MediaBrowserService mediaBrowserService) {
        // Only meaningful while the service is handling a browser request; otherwise the framework
        // throws IllegalStateException.
        return mediaBrowserService.getCurrentBrowserInfo();
    }

    public static Looper e(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static PrecomputedText.Params f(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void g(CameraManager cameraManager, String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        // Device state callbacks arrive on executor. A camera that cannot be opened is reported as
        // CameraAccessException.
        cameraManager.openCamera(cameraId, executor, stateCallback);
    }

    public static void h(Menu menu, boolean enabled) {
        menu.setGroupDividerEnabled(enabled);
    }

    public static boolean i(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        // certificate holds the raw certificate bytes, and type tells the package manager how to
        // compare them.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    public static boolean j(View view) {
        return view.isAccessibilityHeading();
    }

    public static boolean k(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isHeading();
    }
}
