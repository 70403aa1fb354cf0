// Stand-in for CameraX's core.CameraInfo (not served here): torch state and flash unit.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}
