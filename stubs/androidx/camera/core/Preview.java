// Stand-in for CameraX's core.Preview (not served here): the surface provider interface and the
// static lambda bodies the code calls. a (session error) has no session to reset; b hands the
// surface request to the provider.
package androidx.camera.core;

import android.util.Size;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class Preview {
    private Preview() {}

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static void a(Preview preview, String cameraId, PreviewConfig config, Size resolution,
            SessionConfig sessionConfig, SessionConfig.SessionError error) {}

    public static void b(SurfaceProvider provider, SurfaceRequest request) {
        provider.onSurfaceRequested(request);
    }
}
