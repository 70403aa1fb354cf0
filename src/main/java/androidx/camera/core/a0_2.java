/*
 * Holds an ImageCapture, a capture-config builder, a list (stored by reference, not copied) and a
 * capture stage until CallbackToFutureAdapter supplies a completer; attachCompleter then passes
 * all five to ImageCapture.k and returns its result.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture a;
    public final CaptureConfig.Builder b;
    public final List c;
    public final CaptureStage d;

    public a0_2(ImageCapture imageCapture, CaptureConfig.Builder builder, ArrayList arrayList, CaptureStage captureStage) {
        this.a = imageCapture;
        this.b = builder;
        this.c = arrayList;
        this.d = captureStage;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ImageCapture.k(this.a, this.b, this.c, this.d, completer);
    }
}
