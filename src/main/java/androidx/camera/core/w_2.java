/*
 * An async step that takes a capture result and asks ImageCapture.p for the next future, using the
 * capture and take-picture state fixed at construction. apply casts its input, so any other type
 * throws.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class w_2 implements AsyncFunction {
    public final ImageCapture a;
    public final ImageCapture.TakePictureState b;

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        return ImageCapture.p(this.a, this.b, (CameraCaptureResult) obj);
    }

    public w_2(ImageCapture imageCapture, ImageCapture.TakePictureState takePictureState) {
        this.a = imageCapture;
        this.b = takePictureState;
    }
}
