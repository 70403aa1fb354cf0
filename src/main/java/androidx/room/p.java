package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Binds an SQL statement so its execSQL can run as a Function on a database.
 */
public final class p implements Function {
   public final String a;

   public p(String name) {
      this.a = name;
   }

   @Override
   public final Object apply(Object item) {
      ((SupportSQLiteDatabase)item).execSQL(this.a);
      return null;
   }
}
