// Stand-in for CameraX's core.impl.CaptureConfig (not served here): a type only, with its Builder.
package androidx.camera.core.impl;

public final class CaptureConfig {
    public static final class Builder {
    }
}
