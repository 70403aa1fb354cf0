// Stand-in for ExoPlayer's drm.DrmSessionEventListener (not served by any registry here): the two
// callbacks the code invokes, doing nothing unless a listener overrides them, and its
// EventDispatcher (a_2: a window index, b period id). The dispatcher holds no listeners, so its
// b() (keys loaded) and e(error) (session manager error) reach none.
package com.google.android.exoplayer2.drm;

import k6.MediaPeriodId;

public interface e_2 {
    default void w(int windowIndex, MediaPeriodId mediaPeriodId) {}

    default void D(int windowIndex, MediaPeriodId mediaPeriodId) {}

    final class a_2 {
        public final int a;
        public final MediaPeriodId b;

        public a_2(int windowIndex, MediaPeriodId mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void b() {}

        public void e(Exception error) {}
    }
}
