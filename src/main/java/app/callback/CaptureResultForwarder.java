/*
 * Adapter that lets the static Camera2CameraControl.d receive capture results through the
 * CaptureResultListener interface, bound to one control instance. The boolean that d returns goes
 * back to the caller unchanged.
 */
package app.callback;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;

/** Leitet Camera2-TotalCaptureResult an Camera2CameraControl.d weiter. */
public final class CaptureResultForwarder implements Camera2CameraControlImpl.CaptureResultListener {

    public final Camera2CameraControl camera2Control;

    public CaptureResultForwarder(Camera2CameraControl camera2Control) {
        this.camera2Control = camera2Control;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult result) {
        return Camera2CameraControl.d(camera2Control, result);
    }
}
