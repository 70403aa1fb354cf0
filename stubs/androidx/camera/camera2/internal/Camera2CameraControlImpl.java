// Stand-in for CameraX's camera2.internal.Camera2CameraControlImpl (not served here): only the
// capture result listener type the code implements.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

public final class Camera2CameraControlImpl {
    private Camera2CameraControlImpl() {}

    public interface CaptureResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }
}
