/*
 * Releases an entry's resource, reports whether a SupportSQLiteDatabase is locked by the current
 * thread, rebuilds objects from Bundles, and ranks items by a name prefix. One instance serves
 * several callback interfaces. Only d consults the kind: kind 2 rebuilds an n0_2 from a flat
 * bundle, and any other kind rebuilds a w6.c.e_2 from two indices and an int array. accept, apply
 * and c behave the same for every kind.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import i5.d1_2;
import i5.n0_2;

import java.util.regex.Pattern;

public final class k implements Function, i5.g_2.a_2, a6.a0_2.g_2, z6.h_2 {
   // selects the branch taken by the shared methods
   public final int a;

   public k(int kind) {
      this.a = kind;
   }

   @Override
   public final void accept(Object item) {
      // A non-k6.z_2.b_2 item throws ClassCastException; the entry itself is kept, only its b
      // field is released.
      k6.z_2.b_2 entry = (k6.z_2.b_2)item;
      entry.b.release();
   }

   @Override
   public final Object apply(Object item) {
      // The primitive boolean is autoboxed, so callers receive a Boolean.
      return ((SupportSQLiteDatabase)item).isDbLockedByCurrentThread();
   }

   @Override
   public final i5.g_2 d(Bundle bundle) {
      // Only the value 2 takes the n0_2 branch; every other kind, including 0 and negatives, falls
      // to the default branch.
      switch (this.a) {
         case 2: {
            n0_2.a_2 builder = new n0_2.a_2();
            // A missing CharSequence key yields null, so absent text fields stay null in the
            // builder.
            builder.a = bundle.getCharSequence(n0_2.a(0));
            builder.b = bundle.getCharSequence(n0_2.a(1));
            builder.c = bundle.getCharSequence(n0_2.a(2));
            builder.d = bundle.getCharSequence(n0_2.a(3));
            builder.e = bundle.getCharSequence(n0_2.a(4));
            builder.f = bundle.getCharSequence(n0_2.a(5));
            builder.g = bundle.getCharSequence(n0_2.a(6));
            builder.h = (Uri)bundle.getParcelable(n0_2.a(7));
            byte[] byteArray = bundle.getByteArray(n0_2.a(10));
            // The presence check matters because getInt returns 0 for a missing key; without it an
            // absent value would become 0 instead of null.
            Integer integer = bundle.containsKey(n0_2.a(29)) ? Integer.valueOf(bundle.getInt(n0_2.a(29))) : null;
            // Cloning keeps the builder from sharing the bundle's array, so later writes to either
            // array do not reach the other.
            builder.k = byteArray != null ? (byte[])byteArray.clone() : null;
            builder.l = integer;
            builder.m = (Uri)bundle.getParcelable(n0_2.a(11));
            builder.x = bundle.getCharSequence(n0_2.a(22));
            builder.y = bundle.getCharSequence(n0_2.a(23));
            builder.z = bundle.getCharSequence(n0_2.a(24));
            builder.C = bundle.getCharSequence(n0_2.a(27));
            builder.D = bundle.getCharSequence(n0_2.a(28));
            builder.E = bundle.getCharSequence(n0_2.a(30));
            builder.F = bundle.getBundle(n0_2.a(1000));
            // A nested bundle is decoded through d1_2.a.d only when its key exists and holds a
            // non-null bundle; otherwise builder.i keeps its initial value.
            if (bundle.containsKey(n0_2.a(8))) {
               Bundle ratingBundle = bundle.getBundle(n0_2.a(8));
               if (ratingBundle != null) {
                  builder.i = (d1_2)d1_2.a.d(ratingBundle);
               }
            }
            if (bundle.containsKey(n0_2.a(9))) {
               Bundle ratingBundle = bundle.getBundle(n0_2.a(9));
               if (ratingBundle != null) {
                  builder.j = (d1_2)d1_2.a.d(ratingBundle);
               }
            }
            // Each int or boolean is copied only when its key exists, so the builder's own
            // defaults survive rather than being overwritten by getInt's 0 or getBoolean's false.
            if (bundle.containsKey(n0_2.a(12))) {
               builder.n = bundle.getInt(n0_2.a(12));
            }
            if (bundle.containsKey(n0_2.a(13))) {
               builder.o = bundle.getInt(n0_2.a(13));
            }
            if (bundle.containsKey(n0_2.a(14))) {
               builder.p = bundle.getInt(n0_2.a(14));
            }
            if (bundle.containsKey(n0_2.a(15))) {
               builder.q = bundle.getBoolean(n0_2.a(15));
            }
            if (bundle.containsKey(n0_2.a(16))) {
               builder.r = bundle.getInt(n0_2.a(16));
            }
            if (bundle.containsKey(n0_2.a(17))) {
               builder.s = bundle.getInt(n0_2.a(17));
            }
            if (bundle.containsKey(n0_2.a(18))) {
               builder.t = bundle.getInt(n0_2.a(18));
            }
            if (bundle.containsKey(n0_2.a(19))) {
               builder.u = bundle.getInt(n0_2.a(19));
            }
            if (bundle.containsKey(n0_2.a(20))) {
               builder.v = bundle.getInt(n0_2.a(20));
            }
            if (bundle.containsKey(n0_2.a(21))) {
               builder.w = bundle.getInt(n0_2.a(21));
            }
            if (bundle.containsKey(n0_2.a(25))) {
               builder.A = bundle.getInt(n0_2.a(25));
            }
            if (bundle.containsKey(n0_2.a(26))) {
               builder.B = bundle.getInt(n0_2.a(26));
            }
            return new n0_2(builder);
         }
         default: {
            // Missing index keys read as -1, which fails the non-negative check below; for example
            // firstIndex 3 with secondIndex absent gives -1 and a false condition.
            int firstIndex = bundle.getInt(w6.c.e_2.a(0), -1);
            int[] indices = bundle.getIntArray(w6.c.e_2.a(1));
            int secondIndex = bundle.getInt(w6.c.e_2.a(2), -1);
            z6.a_2.b(firstIndex >= 0 && secondIndex >= 0);
            // Calling getClass on a null array throws NullPointerException, so a missing int array
            // fails here before the constructor runs.
            indices.getClass();
            return new w6.c.e_2(firstIndex, secondIndex, indices);
         }
      }
   }

   @Override
   public final int c(Object item) {
      a6.q_2 info = (a6.q_2)item;
      Pattern pattern = a6.a0_2.a;
      int rank;
      // A name with the "OMX.google" prefix ranks 1 and any other name ranks 0, so only two ranks
      // are ever returned.
      if (info.a.startsWith("OMX.google")) {
         rank = 1;
      } else {
         rank = 0;
      }

      return rank;
   }
}
