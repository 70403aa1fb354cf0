/*
 * A Runnable for two deferred calls chosen by the tag. Tag 0 passes its owner and an
 * image-available listener to ProcessingImageReader$2.a, and any other tag passes a CameraX and a
 * future completer to CameraX.h. b and c are cast inside run, so their types must match the tag.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class z0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ProcessingImageReader$2.a((ProcessingImageReader$2) this.b, (ImageReaderProxy.OnImageAvailableListener) this.c);
                return;
            default:
                CameraX.h((CameraX) this.b, (CallbackToFutureAdapter.Completer) this.c);
                return;
        }
    }

    public z0_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }
}
