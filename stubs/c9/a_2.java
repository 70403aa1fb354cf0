// Stand-in for the QR-code scanner library's DecodeConfig (zxing-lite, not served here): the hints
// (a), full-area scan flag (c) and area ratio (d) the code sets.
package c9;

import com.google.zxing.DecodeHintType;
import java.util.Map;

public final class a_2 {
    public Map<DecodeHintType, Object> a;
    public boolean c;
    public float d = 0.8f;
}
