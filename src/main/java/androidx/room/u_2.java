package androidx.room;

import java.io.Closeable;

/**
 * Kind 0 reports "BEGIN DEFERRED TRANSACTION" to a QueryInterceptorDatabase's query callback,
 * other kinds report a QueryInterceptorStatement's SQL. A mismatched type throws ClassCastException.
 */
public final class u_2 implements Runnable {
   public final Closeable b;
   public final int a;

   public u_2(Closeable closeable, int kind) {
      this.a = kind;
      this.b = closeable;
   }

   @Override
   public final void run() {
      switch(this.a) {
         case 0:
            QueryCallbackRelay.onQuery((QueryInterceptorDatabase)this.b, "BEGIN DEFERRED TRANSACTION");
            break;
         default:
            QueryCallbackRelay.onQuery((QueryInterceptorStatement)this.b);
      }

   }
}
