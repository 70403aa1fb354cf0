/*
 * Listener wrapper that pairs a SafeCloseImageReaderProxy with an inner listener; when an image
 * arrives, the proxy, the inner listener and the firing reader are all passed to
 * SafeCloseImageReaderProxy.a.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class d1_2 implements ImageReaderProxy.OnImageAvailableListener {
    public final SafeCloseImageReaderProxy a;
    public final ImageReaderProxy.OnImageAvailableListener b;

    public d1_2(SafeCloseImageReaderProxy safeCloseImageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.a = safeCloseImageReaderProxy;
        this.b = onImageAvailableListener;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        SafeCloseImageReaderProxy.a(this.a, this.b, imageReaderProxy);
    }
}
