/*
 * Image-available listener bound to one ProcessingSurface; each callback passes that surface and
 * the reader that fired to ProcessingSurface.d.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class a1_2 implements ImageReaderProxy.OnImageAvailableListener {
    public final ProcessingSurface a;

    public a1_2(ProcessingSurface processingSurface) {
        this.a = processingSurface;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ProcessingSurface.d(this.a, imageReaderProxy);
    }
}
