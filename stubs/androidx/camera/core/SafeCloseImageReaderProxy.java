// Stand-in for CameraX's core.SafeCloseImageReaderProxy (not served here): the static lambda bodies
// the code calls. a forwards the image-available event; b (an image closed) has no count to keep.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class SafeCloseImageReaderProxy implements ImageReaderProxy {
    private SafeCloseImageReaderProxy() {}

    public static void a(SafeCloseImageReaderProxy proxy, ImageReaderProxy.OnImageAvailableListener listener,
            ImageReaderProxy imageReader) {
        listener.onImageAvailable(proxy);
    }

    public static void b(SafeCloseImageReaderProxy proxy, ImageProxy image) {}
}
