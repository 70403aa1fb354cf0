// Stand-in for ExoPlayer's mediacodec.AsynchronousMediaCodecCallback (not served here): the lock
// (a), the pending flush count (k), the shutdown flag (l), the pending error (m) and the flush
// step a() that the code calls, which clears the queued codec state (none is kept here).
package a6;

public final class j_2 {
    public final Object a = new Object();
    public long k;
    public boolean l;
    public IllegalStateException m;

    public void a() {}
}
