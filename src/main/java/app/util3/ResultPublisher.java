package app.util3;

import android.support.v4.media.c;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ResultPublisher {
    public interface Callback2 {
        void call();
    }

    /**
     * The callback is delivered on the main thread, not on the caller's thread.
     */
    public static void publish(ResultPublisher.Callback2 callback) {
        Observable.just(callback).observeOn(AndroidSchedulers.mainThread()).subscribe(new c());
    }
}
