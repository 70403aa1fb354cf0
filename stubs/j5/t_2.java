// Stand-in for ExoPlayer's analytics.AnalyticsListener (not served here): the callbacks the code
// invokes, each doing nothing unless a listener overrides it; a_2 is its EventTime.
package j5;

public interface t_2 {
    default void j() {}
    default void m() {}
    default void n() {}
    default void x() {}
    default void D() {}
    default void E() {}
    default void N() {}
    default void Q() {}
    default void a0() {}
    default void b0() {}
    default void o0() {}

    final class a_2 {
    }
}
