package androidx.room;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captures table, conflict algorithm, values, where clause and its arguments, so an update
 * can run later as a Function on a database.
 */
public final class m_2 implements Function {
   public final String a;
   public final int b;
   public final ContentValues c;
   public final String d;
   public final Object[] e;


   public m_2(final String table, final int conflictAlgorithm, final ContentValues values, final String whereClause, final Object[] whereArgs) {
      this.a = table;
      this.b = conflictAlgorithm;
      this.c = values;
      this.d = whereClause;
      this.e = whereArgs;
   }

   @Override
   public final Object apply(Object item) {
      return ((SupportSQLiteDatabase)item).update(this.a, this.b, this.c, this.d, this.e);
   }
}
