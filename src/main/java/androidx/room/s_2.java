package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Pairs a statement wrapper with a Function, so the Function can run when a database is supplied
 * later: the wrapper's SQL is compiled and its values bound on that open database.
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
      SupportSQLiteStatement statement = ((SupportSQLiteDatabase)item).compileStatement((String)QueryCallbackRelay.field(this.a, "sql"));
      SimpleSQLiteQuery.bind(statement, ((List<?>)QueryCallbackRelay.field(this.a, "binds")).toArray());
      return this.b.apply(statement);
   }
}
