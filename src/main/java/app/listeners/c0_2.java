package app.listeners;

/**
 * Runnable wrapper, so QueryInterceptorDatabase.k can be posted to an executor.
 */
public final class c0_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    public c0_2(QueryInterceptorDatabase database) {
        this.a = database;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase.k(this.a);
    }
}
