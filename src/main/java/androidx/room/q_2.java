/*
 * Groups several callbacks behind one int kind. apply reads a database's maximum size for kind 0,
 * or runs a statement's single-string query otherwise. d rebuilds an i5.g0_2 from a bundle with
 * per-field fallbacks for kind 3, or an a1_2.d for any other kind. onActivityResult stores a
 * picked file's location in AppSettings, and the extractor methods supply a one-element array;
 * neither of these consults the kind.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldara.yedw.ui.document.HandleFileContract;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import core.AppSettings;

import i5.a1_2;
import i5.m0_2;

import java.util.ArrayList;
import java.util.Map;

import app.util3.ContentUriUtils;

public final class q_2 implements Function, ActivityResultCallback, i5.g_2.a_2, p5.l_2 {
   // selects the branch taken by the shared methods
   public final int a;

   public q_2(int kind) {
      this.a = kind;
   }

   /**
    * Each call builds a new array holding a new r5.b_2, so no two callers share an extractor
    * instance.
    */
   public final p5.h_2[] b() {
      p5.h_2[] extractors = new p5.h_2[]{new r5.b_2()};
      return extractors;
   }

   @Override
   public final Object apply(Object item) {
      switch(this.a) {
         case 0:
            // The long result is autoboxed into a Long.
            return ((SupportSQLiteDatabase)item).getMaximumSize();
         default:
            return ((SupportSQLiteStatement)item).simpleQueryForString();
      }
   }

   @Override
   public final i5.g_2 d(Bundle bundle) {
      switch(this.a) {
         case 3: {
            // Every field without a key in the bundle takes its value from this shared defaults
            // instance.
            i5.g0_2 defaults = i5.g0_2.G;
            i5.g0_2.a_2 builder = new i5.g0_2.a_2();
            if (bundle != null) {
               // The class loader is set before any Parcelable is read, so the Metadata and
               // DrmInitData values below are unparcelled with the loader of z6.d.
               ClassLoader loader = z6.d.class.getClassLoader();
               int marker = z6.d0_2.a;
               bundle.setClassLoader(loader);
            }

            // getString returns null both for a missing key and for a key holding null, and either
            // case falls back to the default field.
            String id = bundle.getString(i5.g0_2.c(0));
            String idOrDefault = defaults.a;
            if (id != null) {
               idOrDefault = id;
            }

            builder.a = idOrDefault;
            String label = bundle.getString(i5.g0_2.c(1));
            String labelOrDefault = defaults.b;
            if (label != null) {
               labelOrDefault = label;
            }

            builder.b = labelOrDefault;
            String language = bundle.getString(i5.g0_2.c(2));
            String languageOrDefault = defaults.c;
            if (language != null) {
               languageOrDefault = language;
            }

            builder.c = languageOrDefault;
            // getInt with a second argument returns that default when the key is absent, so no
            // separate null handling is needed here.
            builder.d = bundle.getInt(i5.g0_2.c(3), defaults.d_3);
            builder.e = bundle.getInt(i5.g0_2.c(4), defaults.e);
            builder.f = bundle.getInt(i5.g0_2.c(5), defaults.f);
            builder.g = bundle.getInt(i5.g0_2.c(6), defaults.g);
            String codecs = bundle.getString(i5.g0_2.c(7));
            String codecsOrDefault = defaults.i;
            if (codecs != null) {
               codecsOrDefault = codecs;
            }

            builder.h = codecsOrDefault;
            Metadata metadata = (Metadata)bundle.getParcelable(i5.g0_2.c(8));
            Metadata metadataOrDefault = defaults.j;
            if (metadata != null) {
               metadataOrDefault = metadata;
            }

            builder.i = metadataOrDefault;
            String containerMimeType = bundle.getString(i5.g0_2.c(9));
            String containerMimeTypeOrDefault = defaults.k;
            if (containerMimeType != null) {
               containerMimeTypeOrDefault = containerMimeType;
            }

            builder.j = containerMimeTypeOrDefault;
            String sampleMimeType = bundle.getString(i5.g0_2.c(10));
            String sampleMimeTypeOrDefault = defaults.l;
            if (sampleMimeType != null) {
               sampleMimeTypeOrDefault = sampleMimeType;
            }

            builder.k = sampleMimeTypeOrDefault;
            builder.l = bundle.getInt(i5.g0_2.c(11), defaults.m);
            // Entries are read from keys i5.g0_2.d(0), d(1) and onward; with data stored at
            // indices 0, 1 and 3, only the first two are collected, because reading stops at
            // missing index 2.
            ArrayList list = new ArrayList();
            int index = 0;

            // collects init data entries until the first missing key
            while(true) {
               byte[] data = bundle.getByteArray(i5.g0_2.d(index));
               if (data == null) {
                  builder.m = list;
                  // DrmInitData has no fallback, so an absent key leaves builder.n null.
                  builder.n = (DrmInitData)bundle.getParcelable(i5.g0_2.c(13));
                  long offset = bundle.getLong(i5.g0_2.c(14), defaults.p);
                  builder.o = offset;
                  builder.p = bundle.getInt(i5.g0_2.c(15), defaults.q);
                  builder.q = bundle.getInt(i5.g0_2.c(16), defaults.r);
                  float rate = bundle.getFloat(i5.g0_2.c(17), defaults.s);
                  builder.r = rate;
                  builder.s = bundle.getInt(i5.g0_2.c(18), defaults.t);
                  builder.t = bundle.getFloat(i5.g0_2.c(19), defaults.u);
                  // The byte array is stored as returned without a copy or a default, so an absent
                  // key gives null.
                  builder.u = bundle.getByteArray(i5.g0_2.c(20));
                  builder.v = bundle.getInt(i5.g0_2.c(21), defaults.w);
                  // The nested bundle is decoded by z6.d.c together with a7.b_2.f.
                  builder.w = (a7.b_2)z6.d.c(a7.b_2.f, bundle.getBundle(i5.g0_2.c(22)));
                  builder.x = bundle.getInt(i5.g0_2.c(23), defaults.y);
                  builder.y = bundle.getInt(i5.g0_2.c(24), defaults.z);
                  builder.z = bundle.getInt(i5.g0_2.c(25), defaults.A);
                  builder.A = bundle.getInt(i5.g0_2.c(26), defaults.B);
                  builder.B = bundle.getInt(i5.g0_2.c(27), defaults.C);
                  builder.C = bundle.getInt(i5.g0_2.c(28), defaults.D);
                  builder.D = bundle.getInt(i5.g0_2.c(29), defaults.E);
                  return new i5.g0_2(builder);
               }

               list.add(data);
               index++;
            }
         }
         default:
            // Missing int keys fall back to -1 and missing long keys to a fixed large negative
            // default; the first and fourth constructor arguments are always null.
            int firstIndex = bundle.getInt(a1_2.d.a(0), -1);
            a1_2.d info = new a1_2.d(null, firstIndex, (m0_2)z6.d.c(m0_2.f, bundle.getBundle(a1_2.d.a(1))), null, bundle.getInt(a1_2.d.a(2), -1), bundle.getLong(a1_2.d.a(3), -9223372036854775807L), bundle.getLong(a1_2.d.a(4), -9223372036854775807L), bundle.getInt(a1_2.d.a(5), -1), bundle.getInt(a1_2.d.a(6), -1));
            return info;
      }
   }

   @Override
   public final void onActivityResult(Object result) {
      // A null uri leaves the saved path unchanged. A content URI is saved as its full string, and
      // any other URI only by its path component.
      HandleFileContract.FileResult fileResult = (HandleFileContract.FileResult)result;
      Uri uri = fileResult.uri;
      if (uri != null) {
         if (ContentUriUtils.isContentUri(uri)) {
            AppSettings.INSTANCE.savePath(uri.toString());
         } else {
            AppSettings.INSTANCE.savePath(uri.getPath());
         }
      }
   }

   @Override
   public final p5.h_2[] a(Uri uri, Map headers) {
      return this.b();
   }
}
