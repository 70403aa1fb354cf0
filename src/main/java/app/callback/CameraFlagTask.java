package app.callback;

import androidx.camera.camera2.interop.Camera2CameraControl;

/**
 * Runnable that fixes a Camera2CameraControl and a boolean at construction and hands both to the
 * static Camera2CameraControl.g when it runs.
 */
public final class CameraFlagTask implements Runnable {

    public final Camera2CameraControl camera2Control;
    public final boolean enabled;

    public CameraFlagTask(Camera2CameraControl camera2Control, boolean enabled) {
        this.camera2Control = camera2Control;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Camera2CameraControl.g(camera2Control, enabled);
    }
}
