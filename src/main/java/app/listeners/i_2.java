/*
 * A Function whose a picks the call. With 0, it asks a database whether write-ahead logging is on.
 * With any other value, it runs executeInsert on a statement. The target must be the matching
 * type.
 */
package app.listeners;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 implements Function {
    public final int a;

    public i_2(int id) {
        this.a = id;
    }

    @Override
    public final Object apply(Object target) {
        switch (this.a) {
            case 0:
                return ((SupportSQLiteDatabase) target).isWriteAheadLoggingEnabled();
            default:
                return ((SupportSQLiteStatement) target).executeInsert();
        }
    }
}
