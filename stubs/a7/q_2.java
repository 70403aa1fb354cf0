// Stand-in for ExoPlayer's video.VideoRendererEventListener (not served by any registry here): the
// callback the code invokes (c0, decoder disabled; does nothing unless overridden) and its
// EventDispatcher (a_2) with the listener b.
package a7;

public interface q_2 {
    default void c0(m5.e_2 counters) {}

    final class a_2 {
        public final q_2 b;

        public a_2(q_2 listener) {
            this.b = listener;
        }
    }
}
