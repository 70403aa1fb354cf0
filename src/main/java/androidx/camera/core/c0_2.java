/*
 * Stateless Runnable whose run simply calls the static ImageCapture.d.
 */
package androidx.camera.core;

public final class c0_2 implements Runnable {
    @Override
    public final void run() {
        ImageCapture.d();
    }
}
