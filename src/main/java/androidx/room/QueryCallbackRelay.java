package androidx.room;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Reports one statement to the query callback that a QueryInterceptorDatabase or
 * QueryInterceptorStatement was built with. Room keeps that callback (and a statement's SQL and
 * bound arguments) in private fields and reports from private lambdas, so the runnables under
 * androidx.room and app.listeners that stand for those lambdas read them here; s_2 reads an
 * auto-closing statement's SQL and bound values with field.
 */
public final class QueryCallbackRelay {
    private QueryCallbackRelay() {
    }

    /** Reports sql with no arguments for a database. */
    public static void onQuery(QueryInterceptorDatabase database, String sql) {
        callback(database).onQuery(sql, Collections.emptyList());
    }

    /** Reports a statement's SQL with the arguments bound to it so far. */
    @SuppressWarnings("unchecked")
    public static void onQuery(QueryInterceptorStatement statement) {
        callback(statement).onQuery((String) field(statement, "sqlStatement"),
                (List<Object>) field(statement, "bindArgsCache"));
    }

    private static RoomDatabase.QueryCallback callback(Object interceptor) {
        return (RoomDatabase.QueryCallback) field(interceptor, "queryCallback");
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
