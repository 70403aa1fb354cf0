// Stand-in for CameraX's core.AndroidImageReaderProxy (not served here): the static lambda bodies
// the code calls, which hand the image-available event to the listener.
package androidx.camera.core;

import android.media.ImageReader;
import androidx.camera.core.impl.ImageReaderProxy;
import java.util.concurrent.Executor;

public final class AndroidImageReaderProxy implements ImageReaderProxy {
    private AndroidImageReaderProxy() {}

    public static void a(AndroidImageReaderProxy proxy, Executor executor,
            ImageReaderProxy.OnImageAvailableListener listener, ImageReader imageReader) {
        executor.execute(() -> b(proxy, listener));
    }

    public static void b(AndroidImageReaderProxy proxy, ImageReaderProxy.OnImageAvailableListener listener) {
        listener.onImageAvailable(proxy);
    }
}
