// Stand-in for ExoPlayer's util.NetworkTypeObserver (not served here): the lock, the network type
// field and the listener interface that the code reads.
package z6;

public final class u_2 {
    public final Object c = new Object();
    public int d;

    /** NetworkTypeObserver.Listener. */
    public interface a_2 {
        void a(int networkType);
    }
}
