/*
 * CameraXConfig.Provider that returns CameraX.e applied to the config it was built with.
 */
package androidx.camera.core;

public final class e_2 implements CameraXConfig.Provider {
    public final CameraXConfig a;

    public e_2(CameraXConfig cameraXConfig) {
        this.a = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        return CameraX.e(this.a);
    }
}
