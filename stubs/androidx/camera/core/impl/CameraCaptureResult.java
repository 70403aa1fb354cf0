// Stand-in for CameraX's core.impl.CameraCaptureResult (not served here): a type only.
package androidx.camera.core.impl;

public interface CameraCaptureResult {
}
