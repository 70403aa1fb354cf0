// Stand-in for ExoPlayer's mediacodec.MediaCodecInfo (not served here): isFormatSupported (c), the
// only member the code calls; with no codec behind it, no format is supported.
package a6;

public final class q_2 {
    public boolean c(i5.g0_2 format) throws a0_2.c {
        return false;
    }
}
