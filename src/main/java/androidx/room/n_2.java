/*
 * Runs one of two stored actions as a Function: kind 0 sets the supplied database's locale to the
 * stored Locale, and any other kind begins a transaction on the stored RoomDatabase, ignoring the
 * argument.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class n_2 implements Function {
   public final int a;
   public final Object b;

   public n_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final Object apply(Object item) {
      switch(this.a) {
         case 0:
            ((SupportSQLiteDatabase)item).setLocale((Locale)this.b);
            return null;
         default:
            // Begins the transaction of the RoomDatabase.
            ((RoomDatabase)this.b).beginTransaction();
            return null;
      }
   }
}
