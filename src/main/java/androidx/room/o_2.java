package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Kind 0 only opens the database (running it through the auto-closer does that). Any other kind returns
 * yieldIfContendedSafely, boxed as a Boolean.
 */
public final class o_2 implements Function {
   public final int a;

   public o_2(int kind) {
      this.a = kind;
   }

   @Override
   public final Object apply(Object item) {
      switch(this.a) {
         case 0:
            return null;
         default:
            return ((SupportSQLiteDatabase)item).yieldIfContendedSafely();
      }
   }
}
