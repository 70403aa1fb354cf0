// Stand-in for ExoPlayer's Player (not served by any registry here): the listener interface whose
// callbacks the code invokes (they do nothing unless a listener overrides them) and PositionInfo (d).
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

    /** Player.PositionInfo. */
    final class d implements g_2 {
        public final Object a;
        public final int b;
        public final m0_2 c;
        public final Object d;
        public final int e;
        public final long f, g;
        public final int h, i;

        public d(Object windowUid, int windowIndex, m0_2 mediaItem, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            a = windowUid;
            b = windowIndex;
            c = mediaItem;
            d = periodUid;
            e = periodIndex;
            f = positionMs;
            g = contentPositionMs;
            h = adGroupIndex;
            i = adIndexInAdGroup;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
