/*
 * Adapts the platform ImageReader callback to AndroidImageReaderProxy: it keeps the proxy, an
 * executor and a proxy-level listener, and on each platform callback passes all three plus the
 * firing ImageReader to AndroidImageReaderProxy.a.
 */
package androidx.camera.core;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class b_2 implements ImageReader.OnImageAvailableListener {
    public final AndroidImageReaderProxy a;
    public final Executor b;
    public final ImageReaderProxy.OnImageAvailableListener c;

    public b_2(AndroidImageReaderProxy androidImageReaderProxy, Executor executor, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.a = androidImageReaderProxy;
        this.b = executor;
        this.c = onImageAvailableListener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        AndroidImageReaderProxy.a(this.a, this.b, this.c, imageReader);
    }
}
