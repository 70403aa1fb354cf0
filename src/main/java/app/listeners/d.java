package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures a size so setMaximumSize can be applied to a database later.
 */
public final class d implements Function {
    public final long a;

    public d(long value) {
        this.a = value;
    }

    @Override
    public final Object apply(Object database) {
        return ((SupportSQLiteDatabase) database).setMaximumSize(this.a);
    }
}
