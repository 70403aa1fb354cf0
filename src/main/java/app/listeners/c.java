package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures name, clause and args for a deferred delete on a database. The array is held by
 * reference, so later changes to it show up when apply runs.
 */
public final class c implements Function {
    public final String a;
    public final String b;
    public final Object[] c;

    public c(String name, String clause, Object[] args) {
        this.a = name;
        this.b = clause;
        this.c = args;
    }

    @Override
    public final Object apply(Object database) {
        return ((SupportSQLiteDatabase) database).delete(this.a, this.b, this.c);
    }
}
