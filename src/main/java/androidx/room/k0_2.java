package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Binds one RoomDatabase so its endTransaction can run as a Function on an open database.
 */
public final class k0_2 implements Function {
   public final RoomDatabase a;

   public k0_2(RoomDatabase database) {
      this.a = database;
   }

   @Override
   public final Object apply(Object item) {
      this.a.endTransaction();
      return null;
   }
}
