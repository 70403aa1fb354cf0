package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures an int so AutoClosingSupportSQLiteDatabase.i can be applied to a database later.
 */
public final class e_2 implements Function {
    public final int a;

    public e_2(int value) {
        this.a = value;
    }

    @Override
    public final Object apply(Object database) {
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(this.a, (SupportSQLiteDatabase) database);
    }
}
