/*
 * A Runnable whose tag a picks the action on b: tag 0 passes b to ImageCapture.g as a future, and
 * any other value releases b as a Surface.
 */
package androidx.camera.core;

import android.view.Surface;

public final class v_2 implements Runnable {
    public final int a;
    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ImageCapture.g((com.google.common.util.concurrent.ListenableFuture) this.b);
                return;
            default:
                ((Surface) this.b).release();
                return;
        }
    }

    public v_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
