// Stand-in for ExoPlayer's MediaMetadata (not served here): the builder fields the code sets, the
// bundle key helper (a), EMPTY (H) and CREATOR (I), which is androidx.room.k kind 2.
package i5;

import android.net.Uri;
import android.os.Bundle;

public final class n0_2 implements g_2 {
    public static final n0_2 H = new n0_2(new a_2());
    public static final g_2.a_2 I = new androidx.room.k(2);

    public final a_2 values;

    public n0_2(a_2 builder) {
        this.values = builder;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    /** MediaMetadata.Builder. */
    public static final class a_2 {
        public CharSequence a, b, c, d, e, f, g;
        public Uri h;
        public d1_2 i, j;
        public byte[] k;
        public Integer l;
        public Uri m;
        public Integer n, o, p;
        public Boolean q;
        public Integer r, s, t, u, v, w;
        public CharSequence x, y, z;
        public Integer A, B;
        public CharSequence C, D, E;
        public Bundle F;
    }
}
