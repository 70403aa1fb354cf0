// Stand-in for CameraX's core.impl.CameraRepository (not served here): a type only.
package androidx.camera.core.impl;

public final class CameraRepository {
}
