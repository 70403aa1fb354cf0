// Stand-in for CameraX's core.impl.CameraRepository (not served here): the static lambda body the
// code calls. There are no cameras to release, so it completes at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    public static Object a(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
