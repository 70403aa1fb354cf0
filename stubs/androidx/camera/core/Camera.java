// Stand-in for CameraX's core.Camera (camera-core is not served by any registry here): the two
// getters the code calls. No camera is ever opened here, so no instance exists.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
