// Stand-in for ExoPlayer's mediacodec.MediaCodecUtil (not served here): the codec-profile pattern
// (a), DecoderQueryException (c), the score provider interface (g_2) and getDecoderInfos (d), which
// finds no decoder: no ExoPlayer runs in this app.
package a6;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class a0_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private a0_2() {}

    public static List<q_2> d(String mimeType, boolean secure, boolean tunneling) throws c {
        return Collections.emptyList();
    }

    public static final class c extends Exception {
    }

    public interface g_2<T> {
        int c(T t);
    }
}
