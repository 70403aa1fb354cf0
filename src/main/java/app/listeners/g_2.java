package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures SQL and arguments for a deferred execSQL on a database; the array is held by
 * reference.
 */
public final class g_2 implements Function {
    public final String a;
    public final Object[] b;

    public g_2(String sql, Object[] args) {
        this.a = sql;
        this.b = args;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).execSQL(this.a, this.b);
        return null;
    }
}
