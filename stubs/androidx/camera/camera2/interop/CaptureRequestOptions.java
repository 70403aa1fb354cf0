// Stand-in for CameraX's camera2.interop.CaptureRequestOptions (not served here): only the
// Builder's option-copying lambda the code calls; the builder keeps no options.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public final class CaptureRequestOptions {
    private CaptureRequestOptions() {}

    public static final class Builder {
        /** Copies one option of config into the builder; true goes on to the next option. */
        public static boolean a(Builder builder, Config config, Config.Option option) {
            return true;
        }
    }
}
