package app.listeners;

import androidx.room.QueryCallbackRelay;
import androidx.room.QueryInterceptorStatement;

/**
 * Runnable that reports the statement's SQL and bound arguments to its query callback on an executor.
 */
public final class j0_2 implements Runnable {
    public final QueryInterceptorStatement a;

    public j0_2(QueryInterceptorStatement statement) {
        this.a = statement;
    }

    @Override
    public final void run() {
        QueryCallbackRelay.onQuery(this.a);
    }
}
