// Stand-in for CameraX's core.SurfaceRequest (not served here): the transformation listener types
// and the static lambda bodies the code calls.
package androidx.camera.core;

import android.view.Surface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    private SurfaceRequest() {}

    public static final class TransformationInfo {
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }

    /** The surface will not be used: reports it to the consumer. */
    public static void b(Consumer consumer, Surface surface) {
        consumer.accept(surface);
    }

    public static void d(TransformationInfoListener listener, TransformationInfo info) {
        listener.onTransformationInfoUpdate(info);
    }

    public static Object g(AtomicReference completerRef, String name, CallbackToFutureAdapter.Completer completer) {
        completerRef.set(completer);
        return name;
    }

    /** The lambda that gives up a requested surface: no camera asks for one here, so nothing to do. */
    public static void e(SurfaceRequest request) {
    }
}
