package app.listeners;

import androidx.room.QueryCallbackRelay;
import androidx.room.QueryInterceptorDatabase;

/**
 * Runnable that reports "BEGIN DEFERRED TRANSACTION" to the database's query callback on its executor.
 */
public final class a0_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    public a0_2(QueryInterceptorDatabase database) {
        this.a = database;
    }

    @Override
    public final void run() {
        QueryCallbackRelay.onQuery(this.a, "BEGIN DEFERRED TRANSACTION");
    }
}
