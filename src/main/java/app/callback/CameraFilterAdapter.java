/*
 * Adapts a Camera2CameraFilter.Camera2Filter to the CameraX CameraFilter interface by handing the
 * wrapped filter and the incoming camera list to Camera2CameraFilter.a.
 */
package app.callback;

import androidx.camera.camera2.interop.Camera2CameraFilter;
import androidx.camera.core.CameraFilter;

import java.util.List;

public final class CameraFilterAdapter implements CameraFilter {
    public final Camera2CameraFilter.Camera2Filter filter;

    public CameraFilterAdapter(final Camera2CameraFilter.Camera2Filter filter) {
        this.filter = filter;
    }

    @Override
    public final List filter(final List list) {
        return Camera2CameraFilter.a(this.filter, list);
    }
}
