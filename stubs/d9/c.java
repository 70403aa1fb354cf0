// Stand-in for the QR-code scanner library's MultiFormatAnalyzer (zxing-lite, not served here). The
// camera stand-ins hand it no frame data, so it finds no code.
package d9;

import androidx.camera.core.ImageProxy;
import com.google.zxing.Result;

public final class c implements a_2 {
    public final c9.a_2 config;

    public c(c9.a_2 config) {
        this.config = config;
    }

    @Override
    public Result a(ImageProxy image, int orientation) {
        return null;
    }
}
