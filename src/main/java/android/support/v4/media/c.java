package android.support.v4.media;

import app.util3.ResultPublisher;
import io.reactivex.functions.Consumer;

/** Runs each callback that ResultPublisher hands on, on the thread it is delivered to. */
public final class c implements Consumer<ResultPublisher.Callback2> {
    @Override
    public final void accept(ResultPublisher.Callback2 callback) {
        callback.call();
    }
}
