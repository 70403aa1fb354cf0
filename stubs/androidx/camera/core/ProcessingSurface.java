// Stand-in for CameraX's core.ProcessingSurface (not served here): the static lambda bodies the code
// calls; no frames arrive here, so they have nothing to process.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ProcessingSurface {
    private ProcessingSurface() {}

    public static void c(ProcessingSurface surface) {}

    public static void d(ProcessingSurface surface, ImageReaderProxy imageReader) {}
}
