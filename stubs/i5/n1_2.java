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

    /** Timeline.Period: e is positionInWindowUs. */
    public static final class b_2 {
        public long e;
    }
}
