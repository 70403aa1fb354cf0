// Stand-in for CameraX's camera2.interop.Camera2CameraControl (camera-camera2 is not served by any
// registry here). Only the static lambda bodies that the code calls: with no camera device behind
// it, each request completes at once with no result, and a capture result is never consumed.
package androidx.camera.camera2.interop;

import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    private Camera2CameraControl() {}

    public static void a(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static void b(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static void c(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static boolean d(Camera2CameraControl control, TotalCaptureResult result) {
        return false;
    }

    public static Object e(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "setCaptureRequestOptions";
    }

    public static Object f(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "addCaptureRequestOptions";
    }

    public static void g(Camera2CameraControl control, boolean isActive) {}

    public static Object h(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "clearCaptureRequestOptions";
    }
}
