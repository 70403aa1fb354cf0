package app.listeners;

/**
 * Runnable wrapper, so QueryInterceptorStatement.e can be posted to an executor.
 */
public final class j0_2 implements Runnable {
    public final QueryInterceptorStatement a;

    public j0_2(QueryInterceptorStatement statement) {
        this.a = statement;
    }

    @Override
    public final void run() {
        QueryInterceptorStatement.e(this.a);
    }
}
