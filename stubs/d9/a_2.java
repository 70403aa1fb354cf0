// Stand-in for the QR-code scanner library's Analyzer (zxing-lite, not served here): decodes one
// camera frame, given its rotation.
package d9;

import androidx.camera.core.ImageProxy;
import com.google.zxing.Result;

public interface a_2 {
    Result a(ImageProxy image, int orientation);
}
