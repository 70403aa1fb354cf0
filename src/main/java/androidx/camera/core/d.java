/*
 * Runnable that carries an executor, a completer, a long value and one other object, and on run
 * forwards them to one of two static steps chosen by the constructor used. The CameraX constructor
 * sets the mode to 0, which leads to CameraX.d; the future constructor sets it to 1, which leads
 * to DeferrableSurfaces.d.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class d implements Runnable {
    // 0 runs the CameraX step, 1 the deferrable-surface step
    public final int a;
    /**
     * Holds either the CameraX or the ListenableFuture, depending on a; run casts it back to the
     * matching type.
     */
    public final Object e;
    public final Executor b;
    public final long d;
    public final CallbackToFutureAdapter.Completer c;

    public d(CameraX cameraX, Executor executor, long time, CallbackToFutureAdapter.Completer completer) {
        a = 0;
        this.e = cameraX;
        this.b = executor;
        d = time;
        this.c = completer;
    }

    /**
     * The argument order differs from the other constructor: executor first and time last.
     */
    public d(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long time) {
        a = 1;
        this.b = executor;
        this.e = future;
        this.c = completer;
        d = time;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                CameraX.d((CameraX) this.e, this.b, this.d, this.c);
                return;
            default:
                DeferrableSurfaces.d(this.b, (ListenableFuture) this.e, this.c, this.d);
                return;
        }
    }
}
