// Stand-in for CameraX's core.impl.PreviewConfig (not served here): a type only.
package androidx.camera.core.impl;

public final class PreviewConfig {
}
