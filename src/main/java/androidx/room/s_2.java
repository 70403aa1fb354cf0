package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Pairs a statement wrapper with a Function, so the Function can run on the wrapper when a
 * database is supplied later (the wrapper compiles and binds its SQL on the open database).
 */
public final class s_2 implements Function {
   public final SupportSQLiteStatement a;
   public final Function b;


   public s_2(final SupportSQLiteStatement statement, final Function function) {
      this.a = statement;
      this.b = function;
   }

   @Override
   public final Object apply(Object item) {
      return this.b.apply(this.a);
   }
}
