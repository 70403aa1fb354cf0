/*
 * Runnable that holds an AndroidImageReaderProxy and a listener and, when run, passes both to
 * AndroidImageReaderProxy.b, so the call can be deferred to whatever runs it.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class a_2 implements Runnable {
    public final AndroidImageReaderProxy a;
    public final ImageReaderProxy.OnImageAvailableListener b;

    public a_2(AndroidImageReaderProxy androidImageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.a = androidImageReaderProxy;
        this.b = onImageAvailableListener;
    }

    @Override
    public final void run() {
        AndroidImageReaderProxy.b(this.a, this.b);
    }
}
