package app.listeners;

/**
 * Runnable wrapper, so QueryInterceptorDatabase.a can be posted to an executor.
 */
public final class e0_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    public e0_2(QueryInterceptorDatabase database) {
        this.a = database;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase.a(this.a);
    }
}
