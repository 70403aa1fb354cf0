// Stand-in for the QR-code scanner library's DecodeFormatManager (zxing-lite, not served by any
// registry here): the QR-only hints (b), built on zxing's served DecodeHintType.
package c9;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class b_2 {
    public static final Map<DecodeHintType, Object> b;

    static {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        b = Collections.unmodifiableMap(hints);
    }

    private b_2() {}
}
