// Stand-in for CameraX's core.CameraXConfig (not served here): the type and its Provider.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
