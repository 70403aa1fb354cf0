// Stand-in for CameraX's core.impl.CaptureStage (not served here): a type only.
package androidx.camera.core.impl;

public interface CaptureStage {
}
