// Stand-in for CameraX's core.impl.utils.futures.Futures (not served here): the lambda body the code
// calls, which hands the future's outcome on to the completer.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class Futures {
    private Futures() {}

    public static Object a(ListenableFuture future, CallbackToFutureAdapter.Completer completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
        return "transformVoidFuture [" + future + "]";
    }
}
