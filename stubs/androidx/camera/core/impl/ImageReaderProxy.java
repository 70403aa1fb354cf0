// Stand-in for CameraX's core.impl.ImageReaderProxy (camera-core is not served by any registry
// here): only the listener interface the code implements.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
