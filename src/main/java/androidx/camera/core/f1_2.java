/*
 * Resolver that keeps an AtomicReference and a string; when CallbackToFutureAdapter supplies a
 * completer, all three go to SurfaceRequest.g, and that call's result is returned.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class f1_2 implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference a;
    public final String b;

    public f1_2(AtomicReference atomicReference, String str) {
        this.a = atomicReference;
        this.b = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return SurfaceRequest.g(this.a, this.b, completer);
    }
}
