package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures a flag so setForeignKeyConstraintsEnabled can be applied to a database later.
 */
public final class j_2 implements Function {
    public final boolean a;

    public j_2(boolean enabled) {
        this.a = enabled;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).setForeignKeyConstraintsEnabled(this.a);
        return null;
    }
}
