// Stand-in for CameraX's core.CameraFilter (not served here).
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List filter(List cameraInfos);
}
