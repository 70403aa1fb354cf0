package androidx.camera.core;

/**
 * Runnable that, when run, calls ProcessingSurface.c on the one surface given at construction.
 */
public final class b1_2 implements Runnable {
    public final ProcessingSurface a;

    public b1_2(ProcessingSurface processingSurface) {
        this.a = processingSurface;
    }

    @Override
    public final void run() {
        ProcessingSurface.c(this.a);
    }
}
