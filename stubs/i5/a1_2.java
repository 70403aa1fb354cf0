// Stand-in for ExoPlayer's Player (not served by any registry here): only the listener interface
// whose callbacks the code invokes. Its methods do nothing unless a listener overrides them.
package i5;

public interface a1_2 {
    /** Player.EventListener. */
    interface b_2 {
        default void c() {}
        default void d() {}
        default void m(int playbackSuppressionReason) {}
        default void F() {}
        default void M(boolean isLoading) {}
        default void U(Object playbackParameters) {}
        default void Z(boolean playWhenReady) {}
    }
}
