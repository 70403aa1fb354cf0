// Stand-in for ExoPlayer's Timeline (not served here): the members the code calls. It is always
// empty: no player runs in this app.
package i5;

public class n1_2 {
    /** Timeline.isEmpty. */
    public boolean p() {
        return true;
    }

    /** Timeline.getPeriodByUid: leaves the period as it is. */
    public b_2 g(Object uid, b_2 period) {
        return period;
    }

    /** Timeline.Period: e is positionInWindowUs; set fills a period, keyForField names its bundle keys. */
    public static final class b_2 implements g_2 {
        public long e;

        public b_2 set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                com.google.android.exoplayer2.source.ads.AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.e = positionInWindowUs;
            return this;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
