/*
 * Resolver for CallbackToFutureAdapter that hands its completer, with the stored CameraX, to
 * CameraX.l and returns that call's result.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c implements CallbackToFutureAdapter.Resolver {
    public final CameraX a;

    public c(CameraX cameraX) {
        this.a = cameraX;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraX.l(this.a, completer);
    }
}
