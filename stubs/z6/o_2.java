// Stand-in for ExoPlayer's util.ListenerSet (not served by any registry here): only the two
// callback interfaces that the code implements. Nothing here sends events.
package z6;

public final class o_2 {
    private o_2() {}

    /** ListenerSet.Event: invoked once per listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    /** ListenerSet.IterationFinishedEvent. */
    public interface b_2<T> {
        void c(T listener, k flags);
    }
}
