// Stand-in for CameraX's core.ImageProxy (not served here): a camera frame; close() is the only
// member the code calls.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
