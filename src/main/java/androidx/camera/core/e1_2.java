/*
 * Runnable that holds a Consumer and a Surface and, when run, hands both to SurfaceRequest.b.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class e1_2 implements Runnable {
    public final Consumer a;
    public final Surface b;

    public e1_2(Consumer consumer, Surface surface) {
        this.a = consumer;
        this.b = surface;
    }

    @Override
    public final void run() {
        SurfaceRequest.b(this.a, this.b);
    }
}
