// Stand-in for ExoPlayer's ExoPlayerImplInternal (not served here): only its PlaybackInfoUpdate.
package i5;

public final class d0_2 {
    private d0_2() {}

    /** PlaybackInfoUpdate: b playbackInfo, c operationAcks, d/e position discontinuity and its
     *  reason, f/g play-when-ready change and its reason. */
    public static final class d {
        public y0_2 b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;
    }
}
