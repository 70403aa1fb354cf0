package app.listeners;

import androidx.room.QueryCallbackRelay;
import androidx.room.QueryInterceptorDatabase;

/**
 * Runnable carrying the SQL text to the database's query callback on another thread.
 */
public final class d0_2 implements Runnable {
    public final QueryInterceptorDatabase a;
    public final String b;

    public d0_2(QueryInterceptorDatabase database, String sql) {
        this.a = database;
        this.b = sql;
    }

    @Override
    public final void run() {
        QueryCallbackRelay.onQuery(this.a, this.b);
    }
}
