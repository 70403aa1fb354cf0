package app.listeners;

/**
 * Runnable carrying the SQL text into QueryInterceptorDatabase.h on another thread.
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
        QueryInterceptorDatabase.h(this.a, this.b);
    }
}
