package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures an int so AutoClosingSupportSQLiteDatabase.n can be applied to a database later.
 */
public final class b_2 implements Function {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }

    @Override
    public final Object apply(Object database) {
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(this.a, (SupportSQLiteDatabase) database);
    }
}
