/*
 * Image-close listener tied to one SafeCloseImageReaderProxy; each closed image is passed with
 * that proxy to SafeCloseImageReaderProxy.b.
 */
package androidx.camera.core;

public final class c1_2 implements ForwardingImageProxy.OnImageCloseListener {
    public final SafeCloseImageReaderProxy a;

    public c1_2(SafeCloseImageReaderProxy safeCloseImageReaderProxy) {
        this.a = safeCloseImageReaderProxy;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        SafeCloseImageReaderProxy.b(this.a, imageProxy);
    }
}
