package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Binds a version so setVersion can run as a Function on a database.
 */
public final class l_2 implements Function {
   public final int a;

   public l_2(int value) {
      this.a = value;
   }

   @Override
   public final Object apply(Object item) {
      ((SupportSQLiteDatabase)item).setVersion(this.a);
      return null;
   }
}
