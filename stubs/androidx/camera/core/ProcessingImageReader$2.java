// Stand-in for CameraX's ProcessingImageReader's second anonymous callback (not served here), under
// the name the code uses: a hands the image-available event to the listener.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ProcessingImageReader$2 {
    private ProcessingImageReader$2() {}

    public static void a(ProcessingImageReader$2 callback, ImageReaderProxy.OnImageAvailableListener listener) {}
}
