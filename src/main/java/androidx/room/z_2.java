package androidx.room;

/**
 * Reports "BEGIN EXCLUSIVE TRANSACTION" to the bound database's query callback when the Runnable runs.
 */
public final class z_2 implements Runnable {
   public final QueryInterceptorDatabase a;

   public z_2(QueryInterceptorDatabase database) {
      this.a = database;
   }

   @Override
   public final void run() {
      QueryCallbackRelay.onQuery(this.a, "BEGIN EXCLUSIVE TRANSACTION");
   }
}
