/*
 * Static forwarders that each make one framework call on accessibility nodes, web settings,
 * activity options, views, camera devices, remote views, datagram sockets, notification actions or
 * reflected methods, returning its result unchanged. There are no fields and no ordering between
 * calls. The socket tag in i is undone by d.e in this package.
 */
package androidx.camera.camera2.internal.compat;

import android.app.ActivityOptions;
import android.app.Notification;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.TrafficStats;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebSettings;
import android.widget.RemoteViews;

import java.lang.reflect.Method;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.List;

public final class e_2 {
    public static int a(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getDrawingOrder();
    }

    public static int b(WebSettings webSettings) {
        // The result is a bit set of the action mode menu items that are disabled.
        return webSettings.getDisabledActionModeMenuItems();
    }

    public static Rect c(ActivityOptions activityOptions) {
        // May be null when no launch bounds were set on the options.
        return activityOptions.getLaunchBounds();
    }

    public static PointerIcon d(View view, MotionEvent motionEvent, int pointerIndex) {
        // pointerIndex selects which pointer in the event to resolve; the view's own logic decides
        // the icon, and it may be null.
        return view.onResolvePointerIcon(motionEvent, pointerIndex);
    }

    public static void e(CameraDevice cameraDevice, List list, CameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException {
        // list holds output configurations; session state callbacks go through handler.
        cameraDevice.createCaptureSessionByOutputConfigurations(list, stateCallback, handler);
    }

    public static void f(AccessibilityNodeInfo accessibilityNodeInfo, int drawingOrder) {
        accessibilityNodeInfo.setDrawingOrder(drawingOrder);
    }

    public static void g(AccessibilityNodeInfo accessibilityNodeInfo, boolean important) {
        accessibilityNodeInfo.setImportantForAccessibility(important);
    }

    public static void h(RemoteViews remoteViews, int viewId, boolean countDown) {
        // true makes the chronometer count down toward its base instead of up.
        remoteViews.setChronometerCountDown(viewId, countDown);
    }

    public static void i(DatagramSocket datagramSocket) throws SocketException {
        // Tags the socket with the calling thread's stats tag; d.e undoes this.
        TrafficStats.tagDatagramSocket(datagramSocket);
    }

    public static boolean j(Notification.Action action) {
        return action.getAllowGeneratedReplies();
    }

    public static boolean k(Method method) {
        // True only for a default method declared in an interface.
        return method.isDefault();
    }
}
