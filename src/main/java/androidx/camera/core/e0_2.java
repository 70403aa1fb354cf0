/*
 * Runnable that keeps an ImageCapture and an image-captured callback and, when run, passes both to
 * ImageCapture.f.
 */
package androidx.camera.core;

public final class e0_2 implements Runnable {
    public final ImageCapture a;
    public final ImageCapture.OnImageCapturedCallback b;

    public e0_2(ImageCapture imageCapture, ImageCapture.OnImageCapturedCallback onImageCapturedCallback) {
        this.a = imageCapture;
        this.b = onImageCapturedCallback;
    }

    @Override
    public final void run() {
        ImageCapture.f(this.a, this.b);
    }
}
