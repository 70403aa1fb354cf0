package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Kind 0 executes the item as a statement. Any other kind reads the database version, boxed as an
 * Integer.
 */
public final class t_2 implements Function {
   public final int a;

   public t_2(int kind) {
      this.a = kind;
   }

   @Override
   public final Object apply(Object item) {
      switch(this.a) {
         case 0:
            ((SupportSQLiteStatement)item).execute();
            return null;
         default:
            return ((SupportSQLiteDatabase)item).getVersion();
      }
   }
}
