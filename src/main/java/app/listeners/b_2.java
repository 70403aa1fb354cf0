package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures a version so needUpgrade can be asked of a database later.
 */
public final class b_2 implements Function {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }

    @Override
    public final Object apply(Object database) {
        return ((SupportSQLiteDatabase) database).needUpgrade(this.a);
    }
}
