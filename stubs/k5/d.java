// Stand-in for ExoPlayer's audio.AudioAttributes (not served here): the four-int constructor and
// the bundle key helper (b) the code calls.
package k5;

public final class d implements i5.g_2 {
    public final int a, b, c, d;

    public d(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }
}
