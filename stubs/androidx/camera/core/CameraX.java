// Stand-in for CameraX's core.CameraX (not served here): the static lambda bodies the code calls.
// There is no camera to start or stop: each step completes at once.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

public final class CameraX {
    private CameraX() {}

    public static Object b(CameraX cameraX, Void input) {
        return null;
    }

    public static void d(CameraX cameraX, Executor executor, long startMs, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static CameraXConfig e(CameraXConfig config) {
        return config;
    }

    public static void h(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static Object l(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraX shutdownInternal";
    }

    public static Object k(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraX initInternal";
    }
}
