// Stand-in for ExoPlayer's MediaSource.MediaPeriodId (not served here). The code never names this
// type, only reads it off PlaybackInfo (i5.y0_2.b) and the DRM event dispatcher: a is the period
// uid, a() tells an ad period.
package k6;

public final class MediaPeriodId {
    public final Object a;

    public MediaPeriodId(Object uid) {
        this.a = uid;
    }

    public boolean a() {
        return false;
    }
}
