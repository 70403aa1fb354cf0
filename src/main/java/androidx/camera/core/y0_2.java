/*
 * One holder that serves two interfaces. apply casts a to CameraX and forwards it to CameraX.b,
 * while attachCompleter casts a to ProcessingImageReader. An instance suits only one of the two,
 * because the other cast throws.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class y0_2 implements CallbackToFutureAdapter.Resolver, Function {
    public final Object a;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return CameraX.b((CameraX) this.a, (Void) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessingImageReader.a((ProcessingImageReader) this.a, completer);
    }

    public y0_2(Object obj) {
        this.a = obj;
    }
}
