package app.listeners;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures table, conflict algorithm and values for a deferred insert. The ContentValues is
 * held by reference, so it should not be changed before apply runs.
 */
public final class h_2 implements Function {
    public final String a;
    public final int b;
    public final ContentValues c;

    public h_2(String table, int conflictAlgorithm, ContentValues values) {
        this.a = table;
        this.b = conflictAlgorithm;
        this.c = values;
    }

    @Override
    public final Object apply(Object database) {
        return ((SupportSQLiteDatabase) database).insert(this.a, this.b, this.c);
    }
}
