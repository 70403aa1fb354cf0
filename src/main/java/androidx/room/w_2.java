package androidx.room;

/**
 * Reports "TRANSACTION SUCCESSFUL" to the bound database's query callback when the Runnable runs.
 */
public final class w_2 implements Runnable {
   public final QueryInterceptorDatabase a;

   public w_2(QueryInterceptorDatabase database) {
      this.a = database;
   }

   @Override
   public final void run() {
      QueryCallbackRelay.onQuery(this.a, "TRANSACTION SUCCESSFUL");
   }
}
