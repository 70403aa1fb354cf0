/*
 * A Runnable that delivers a pair of objects chosen by the tag. Tag 0 passes a surface request to
 * a preview surface provider through Preview.b, and any other tag passes transformation info to
 * its listener through SurfaceRequest.d.
 */
package androidx.camera.core;

public final class x0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Preview.b((Preview.SurfaceProvider) this.b, (SurfaceRequest) this.c);
                return;
            default:
                SurfaceRequest.d((SurfaceRequest.TransformationInfoListener) this.b, (SurfaceRequest.TransformationInfo) this.c);
                return;
        }
    }

    public x0_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }
}
