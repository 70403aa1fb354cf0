// Stand-in for ExoPlayer's source.MediaSourceEventListener (not served here): the callback the
// code invokes (b0, load canceled; does nothing unless overridden) and its EventDispatcher (a_2:
// window index a, period id b).
package k6;

public interface t_2 {
    default void b0(int windowIndex, MediaPeriodId mediaPeriodId, j_2 loadEventInfo, m_2 mediaLoadData) {}

    final class a_2 {
        public final int a;
        public final MediaPeriodId b;

        public a_2(int windowIndex, MediaPeriodId mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
