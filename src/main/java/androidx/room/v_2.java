package androidx.room;

/**
 * Captures a database and an SQL string to report to its query callback when run.
 */
public final class v_2 implements Runnable {
   public final QueryInterceptorDatabase a;
   public final String b;

   public v_2(QueryInterceptorDatabase database, String sql) {
      this.a = database;
      this.b = sql;
   }

   @Override
   public final void run() {
      QueryCallbackRelay.onQuery(this.a, this.b);
   }
}
