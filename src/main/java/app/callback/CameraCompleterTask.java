/*
 * Runnable that binds a Camera2CameraControl and a CallbackToFutureAdapter Completer, so that a
 * deferred run() passes both to the static Camera2CameraControl.c. Both fields are final, so one
 * instance always delivers the same pair.
 */
package app.callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCompleterTask implements Runnable {

    public final Camera2CameraControl camera2Control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraCompleterTask(Camera2CameraControl camera2Control,
            CallbackToFutureAdapter.Completer completer) {
        this.camera2Control = camera2Control;
        this.completer = completer;
    }

    @Override
    public void run() {
        Camera2CameraControl.c(camera2Control, completer);
    }
}
