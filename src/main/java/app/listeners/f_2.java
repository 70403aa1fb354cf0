package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures a page size so setPageSize can be applied to a database later.
 */
public final class f_2 implements Function {
    public final long a;

    public f_2(long value) {
        this.a = value;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).setPageSize(this.a);
        return null;
    }
}
