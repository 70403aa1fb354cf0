package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Pairs a statement wrapper with a Function, so AutoClosingSupportSqliteStatement.b can run them
 * against a database supplied later.
 */
public final class s_2 implements Function {
   public final AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement a;
   public final Function b;


   public s_2(final AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement statement, final Function function) {
      this.a = statement;
      this.b = function;
   }

   @Override
   public final Object apply(Object item) {
      return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.b(this.a, this.b, (SupportSQLiteDatabase)item);
   }
}
