package app.listeners;

/**
 * Runnable wrapper, so QueryInterceptorStatement.d can be posted to an executor.
 */
public final class g0_2 implements Runnable {
    public final QueryInterceptorStatement a;

    public g0_2(QueryInterceptorStatement statement) {
        this.a = statement;
    }

    @Override
    public final void run() {
        QueryInterceptorStatement.d(this.a);
    }
}
