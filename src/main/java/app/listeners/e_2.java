package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures a cache size so setMaxSqlCacheSize can be applied to a database later.
 */
public final class e_2 implements Function {
    public final int a;

    public e_2(int value) {
        this.a = value;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).setMaxSqlCacheSize(this.a);
        return null;
    }
}
