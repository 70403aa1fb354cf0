/*
 * One shared implementation of several callback interfaces. The int a matters only in d, where it
 * picks how a Bundle is decoded into an i5.g_2 value. The remaining methods ignore a: two return a
 * one-element array holding a new y5.a_2, b always answers false, and apply runs a database
 * integrity check.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import i5.d1_2;
import i5.k1_2;
import i5.m1_2;
import i5.w0_2;

import java.util.Map;

public final class a_2 implements Function, j1.a_2, i5.g_2.a_2, p5.l_2, f6.a_2.a_3 {

    public final int a;

    public a_2(int id) {
        this.a = id;
    }

    @Override
    public final p5.h_2[] a(Uri uri, Map responseHeaders) {
        // The URI and response headers are ignored, and each call builds a new array through c.
        return c();
    }

    @Override
    public final i5.g_2 d(Bundle bundle) {
        int type = this.a;
        int zero = 0;
        int one = 1;
        switch (type) {
            case 2:
                // A missing key 0 reads as -1, so in that case z6.a_2.b is passed false.
                z6.a_2.b(bundle.getInt(i5.i0_2.a(0), -1) == 0);
                // When key 1 is false or absent, the no-argument form is built. Otherwise the key
                // 2 flag, defaulting to false, is passed in.
                return bundle.getBoolean(i5.i0_2.a(1), false) ? new i5.i0_2(bundle.getBoolean(i5.i0_2.a(2), false)) : new i5.i0_2();
            case 3:
                {
                    // Integer.toString(0, 36) is "0". The stored type chooses the decoder: 0, 1, 2
                    // and 3 each map to one creator, and any other value, including -1 for an
                    // absent key, throws.
                    int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                    d1_2 rating;
                    if (ratingType != 0) {
                        if (ratingType != 1) {
                            if (ratingType != 2) {
                                if (ratingType != 3) {
                                    throw new IllegalArgumentException(a6.t_2.s(44, "Encountered unknown rating type: ", ratingType));
                                }
                                rating = (d1_2) m1_2.d.d(bundle);
                            } else {
                                rating = (d1_2) k1_2.d.d(bundle);
                            }
                        } else {
                            rating = (d1_2) w0_2.c.d(bundle);
                        }
                    } else {
                        rating = (d1_2) i5.i0_2.d.d(bundle);
                    }
                    return rating;
                }
            default:
                {
                    // Absent keys default to 0, 0, 1, 1. For example, a bundle holding only key 2
                    // = 5 yields (0, 0, 5, 1).
                    int value0 = bundle.containsKey(k5.d.b(0)) ? bundle.getInt(k5.d.b(0)) : 0;
                    int value1 = bundle.containsKey(k5.d.b(1)) ? bundle.getInt(k5.d.b(1)) : zero;
                    int value2 = bundle.containsKey(k5.d.b(2)) ? bundle.getInt(k5.d.b(2)) : 1;
                    int value3 = bundle.containsKey(k5.d.b(3)) ? bundle.getInt(k5.d.b(3)) : one;
                    return new k5.d(value0, value1, value2, value3);
                }
        }
    }

    public final p5.h_2[] c() {
        return new p5.h_2[]{new y5.a_2()};
    }

    @Override
    public final boolean b(int first, int second, int third, int fourth, int fifth) {
        // This always returns false, whatever the five arguments are.
        return false;
    }

    @Override
    public final Object apply(Object database) {
        // The integrity result is returned as a boxed Boolean.
        return ((SupportSQLiteDatabase) database).isDatabaseIntegrityOk();
    }
}
