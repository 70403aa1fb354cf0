// Stand-in for ExoPlayer's mediacodec.MediaCodecInfo (not served here): the codec name (a) and
// isFormatSupported (c), the members the code uses; with no codec behind it, no format is supported.
package a6;

public final class q_2 {
    public final String a;

    public q_2(String name) {
        this.a = name;
    }

    public boolean c(i5.g0_2 format) throws a0_2.c {
        return false;
    }
}
