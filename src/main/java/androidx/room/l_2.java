package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Binds an int so AutoClosingSupportSQLiteDatabase.l can run as a Function on a database.
 */
public final class l_2 implements Function {
   public final int a;

   public l_2(int value) {
      this.a = value;
   }

   @Override
   public final Object apply(Object item) {
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.a, (SupportSQLiteDatabase)item);
   }
}
