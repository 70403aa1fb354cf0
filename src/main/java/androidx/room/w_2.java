package androidx.room;

/**
 * Defers QueryInterceptorDatabase.l on the bound database until the Runnable runs.
 */
public final class w_2 implements Runnable {
   public final QueryInterceptorDatabase a;

   public w_2(QueryInterceptorDatabase database) {
      this.a = database;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase.l(this.a);
   }
}
