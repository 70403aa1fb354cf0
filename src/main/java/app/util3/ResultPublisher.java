package app.util3;

import android.support.v4.media.c;

import na.Observable2;
import oa.SchedulerProvider;

public final class ResultPublisher {
    public interface Callback2 {
        void call();
    }

    /**
     * The callback is delivered on the scheduler from SchedulerProvider, not on the caller's
     * thread.
     */
    public static void publish(ResultPublisher.Callback2 callback) {
        Observable2.just(callback).observeOn(SchedulerProvider.scheduler()).subscribe(new c());
    }
}
