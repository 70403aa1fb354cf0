// Stand-in for CameraX's core.impl.DeferrableSurfaces (not served here): the lambda body the code
// calls, which hands the surface future's outcome on to the completer (no timeout is kept here).
package androidx.camera.core.impl;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class DeferrableSurfaces {
    private DeferrableSurfaces() {}

    public static void d(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        Futures.a(future, completer);
    }
}
