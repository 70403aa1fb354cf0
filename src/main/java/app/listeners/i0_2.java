package app.listeners;

/**
 * Runnable wrapper, so QueryInterceptorStatement.a can be posted to an executor.
 */
public final class i0_2 implements Runnable {
    public final QueryInterceptorStatement a;

    public i0_2(QueryInterceptorStatement statement) {
        this.a = statement;
    }

    @Override
    public final void run() {
        QueryInterceptorStatement.a(this.a);
    }
}
