// Stand-in for ExoPlayer's PlaybackInfo (not served here): the fields the code reads.
package i5;

public final class y0_2 {
    /** timeline */
    public n1_2 a = new n1_2();
    /** periodId */
    public k6.MediaPeriodId b = new k6.MediaPeriodId(new Object());
    /** discontinuityStartPositionUs */
    public long d;
    /** isLoading */
    public boolean g;
    /** playbackSuppressionReason */
    public int m;
    /** playbackParameters */
    public Object n;
    /** positionUs */
    public long s;
}
