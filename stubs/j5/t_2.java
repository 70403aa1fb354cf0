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
    default void d() {}
    default void A() {}
    // Callbacks that the code names in full (its merged listener holders call them).
    default void onEvent() {}
    default void onStateChanged() {}
    default void onSessionUpdated() {}
    default void onPeriodChanged() {}

    final class a_2 {
    }
}
