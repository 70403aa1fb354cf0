// Stand-in for CameraX's camera2.interop.Camera2CameraFilter (not served here): the filter type and
// the lambda body the code calls. There are no cameras, so the list passes through unchanged.
package androidx.camera.camera2.interop;

import java.util.List;

public final class Camera2CameraFilter {
    private Camera2CameraFilter() {}

    public interface Camera2Filter {
    }

    public static List a(Camera2Filter filter, List cameras) {
        return cameras;
    }
}
