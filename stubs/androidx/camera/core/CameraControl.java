// Stand-in for CameraX's core.CameraControl (not served here): enableTorch.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
