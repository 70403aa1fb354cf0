/*
 * Static forwarders over notification actions, audio, view configuration, accessibility, context,
 * camera and view calls, returning each framework result unchanged. The methods keep no state and
 * may be called in any order.
 */
package androidx.camera.camera2.internal.compat;

import android.app.Notification;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.Executor;

public final class f_2 {
    public static int a(Notification.Action action) {
        return action.getSemanticAction();
    }

    public static int b(AudioManager audioManager, int streamType) {
        // Returns the lowest volume index the stream allows, which can be above zero.
        return audioManager.getStreamMinVolume(streamType);
    }

    public static int c(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static CharSequence d(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getPaneTitle();
    }

    public static Executor e(Context context) {
        // The executor runs tasks on the main thread of this context.
        return context.getMainExecutor();
    }

    public static void f(CameraDevice cameraDevice, SessionConfiguration sessionConfiguration) throws CameraAccessException {
        // All outputs, the executor and the callbacks come inside sessionConfiguration.
        cameraDevice.createCaptureSession(sessionConfiguration);
    }

    public static boolean g(View view) {
        return view.isScreenReaderFocusable();
    }
}
