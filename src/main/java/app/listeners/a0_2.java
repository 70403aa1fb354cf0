package app.listeners;

/**
 * Runnable wrapper, so QueryInterceptorDatabase.e can be posted to an executor.
 */
public final class a0_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    public a0_2(QueryInterceptorDatabase database) {
        this.a = database;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase.e(this.a);
    }
}
