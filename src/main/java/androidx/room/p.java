package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Binds a name so AutoClosingSupportSQLiteDatabase.g can run as a Function on a database.
 */
public final class p implements Function {
   public final String a;

   public p(String name) {
      this.a = name;
   }

   @Override
   public final Object apply(Object item) {
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(this.a, (SupportSQLiteDatabase)item);
   }
}
