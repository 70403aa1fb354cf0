// Stand-in for CameraX's core.ForwardingImageProxy (not served here): only its close listener.
package androidx.camera.core;

public final class ForwardingImageProxy {
    private ForwardingImageProxy() {}

    public interface OnImageCloseListener {
        void onImageClose(ImageProxy image);
    }
}
