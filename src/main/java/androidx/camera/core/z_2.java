/*
 * A resolver that hands the completer of a CallbackToFutureAdapter future to ImageCapture.n,
 * together with the capture and request fixed at construction. n's return value is returned
 * unchanged as the resolver's result.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class z_2 implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture a;
    public final ImageCapture.ImageCaptureRequest b;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ImageCapture.n(this.a, this.b, completer);
    }

    public z_2(ImageCapture imageCapture, ImageCapture.ImageCaptureRequest imageCaptureRequest) {
        this.a = imageCapture;
        this.b = imageCaptureRequest;
    }
}
