// Stand-in for ExoPlayer's util.Util (not served here): the members the code calls.
package z6;

import java.util.Locale;

public final class d0_2 {
    /** Util.SDK_INT. */
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private d0_2() {}

    /** Util.formatInvariant. */
    public static String k(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Util.constrainValue. */
    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
