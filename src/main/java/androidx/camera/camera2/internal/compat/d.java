/*
 * Static forwarders over toolbar, context, camera device, window, traffic statistics,
 * accessibility and web view client calls. Each passes its arguments through and returns the
 * framework's result. The untag call in e pairs with the tag call in e_2.i; otherwise the methods
 * are independent.
 */
package androidx.camera.camera2.internal.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.net.TrafficStats;
import android.os.Handler;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toolbar;

import java.io.File;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.List;

public final class d {
    public static int a(Toolbar toolbar) {
        return toolbar.getTitleMarginBottom();
    }

    public static File b(Context context) {
        // Returns the app's private data directory for this context; the directory is not created
        // or checked here.
        return context.getDataDir();
    }

    public static void c(CameraDevice cameraDevice, InputConfiguration inputConfiguration, List list, CameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException {
        // list holds output configurations rather than surfaces; failures surface as
        // CameraAccessException.
        cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration, list, stateCallback, handler);
    }

    public static void d(Window window, Window.OnFrameMetricsAvailableListener onFrameMetricsAvailableListener) {
        // Only a listener previously added to this window can be removed.
        window.removeOnFrameMetricsAvailableListener(onFrameMetricsAvailableListener);
    }

    public static void e(DatagramSocket datagramSocket) throws SocketException {
        // Reverses the tag applied by e_2.i, so later traffic on the socket is no longer counted
        // under the thread's tag.
        TrafficStats.untagDatagramSocket(datagramSocket);
    }

    public static boolean f(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isImportantForAccessibility();
    }

    public static boolean g(WebViewClient webViewClient, WebView webView, WebResourceRequest webResourceRequest) {
        // A true result means the client handles the request, so the WebView does not load the URL
        // itself.
        return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
