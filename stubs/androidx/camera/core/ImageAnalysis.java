// Stand-in for CameraX's core.ImageAnalysis (not served here): only its Analyzer interface, which
// the code implements. No camera delivers frames here.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {}

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
