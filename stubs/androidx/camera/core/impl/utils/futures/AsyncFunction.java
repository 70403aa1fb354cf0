// Stand-in for CameraX's core.impl.utils.futures.AsyncFunction (not served here).
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
