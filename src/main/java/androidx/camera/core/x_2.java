/*
 * An async step that passes its Void input to ImageCapture.t, together with the capture and
 * take-picture state fixed at construction. It returns the future that t produces.
 */
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class x_2 implements AsyncFunction {
    public final ImageCapture a;
    public final ImageCapture.TakePictureState b;

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        return ImageCapture.t(this.a, this.b, (Void) obj);
    }

    public x_2(ImageCapture imageCapture, ImageCapture.TakePictureState takePictureState) {
        this.a = imageCapture;
        this.b = takePictureState;
    }
}
