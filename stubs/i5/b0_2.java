// Stand-in for ExoPlayer's ExoPlayerImpl (not served here): the fields and the one method the code
// touches. No player is ever made in this app; E only stores the new playback info.
package i5;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 {
    public final n1_2.b_2 k = new n1_2.b_2();
    public final List<a_2> l = new ArrayList<>();
    public int s;
    public int t;
    public boolean u;
    public int v;
    /** playWhenReady */
    public boolean x;
    public y0_2 A = new y0_2();
    public int B;
    public long C;

    /** updatePlaybackInfo */
    public void E(y0_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignored) {
        A = playbackInfo;
    }

    /** MediaSourceHolderSnapshot: b is its timeline. */
    public static final class a_2 {
        public n1_2 b;
    }
}
