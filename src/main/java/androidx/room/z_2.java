package androidx.room;

/**
 * Defers QueryInterceptorDatabase.c on the bound database until the Runnable runs.
 */
public final class z_2 implements Runnable {
   public final QueryInterceptorDatabase a;

   public z_2(QueryInterceptorDatabase database) {
      this.a = database;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase.c(this.a);
   }
}
