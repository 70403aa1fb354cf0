package androidx.room;

import java.io.Closeable;

/**
 * Kind 0 hands the closeable to QueryInterceptorDatabase.b, other kinds to
 * QueryInterceptorStatement.c. A mismatched type throws ClassCastException.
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
            QueryInterceptorDatabase.b((QueryInterceptorDatabase)this.b);
            break;
         default:
            QueryInterceptorStatement.c((QueryInterceptorStatement)this.b);
      }

   }
}
