// Stand-in for ExoPlayer's audio.AudioRendererEventListener (not served here): the callbacks the
// code invokes, doing nothing unless a listener overrides them; a_2 is its EventDispatcher, b the
// listener it hands events to.
package k5;

public interface l_2 {
    default void z(Exception audioSinkError) {}

    default void S(m5.e_2 counters) {}

    default void W(m5.e_2 counters) {}

    final class a_2 {
        public final l_2 b;

        public a_2(l_2 listener) {
            this.b = listener;
        }
    }
}
