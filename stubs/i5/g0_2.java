// Stand-in for ExoPlayer's Format (not served by any registry here): the fields the code reads as
// defaults, the builder (a_2) it fills, the bundle key helpers (c, d for initialization data) and
// the default format (G).
package i5;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import java.util.List;

public final class g0_2 implements g_2 {
    public static final g0_2 G = new g0_2(new a_2());

    public final String a, b, c;
    public final int d_3, e, f, g;
    public final String i;
    public final Metadata j;
    public final String k, l;
    public final int m;
    public final long p;
    public final int q, r;
    public final float s;
    public final int t;
    public final float u;
    public final int w, y, z, A, B, C, D, E;

    /**
     * Copies the builder's fields one for one but drops m, n, u and w, so the format carries no
     * list, DrmInitData, byte array or a7.b_2 value, while ExoPlayer's Format keeps every builder
     * value.
     */
    public g0_2(a_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d_3 = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        i = builder.h;
        j = builder.i;
        k = builder.j;
        l = builder.k;
        m = builder.l;
        p = builder.o;
        q = builder.p;
        r = builder.q;
        s = builder.r;
        t = builder.s;
        u = builder.t;
        w = builder.v;
        y = builder.x;
        z = builder.y;
        A = builder.z;
        B = builder.A;
        C = builder.B;
        D = builder.C;
        E = builder.D;
    }

    public static String c(int field) {
        return Integer.toString(field, 36);
    }

    public static String d(int initializationDataIndex) {
        return c(12) + "_" + Integer.toString(initializationDataIndex, 36);
    }

    /** Format.Builder, with Format's defaults. */
    public static final class a_2 {
        public String a, b, c;
        public int d;
        public int e = -1, f = -1;
        public int g;
        public String h;
        public Metadata i;
        public String j, k;
        public int l = -1;
        public List<byte[]> m;
        public DrmInitData n;
        public long o = Long.MAX_VALUE;
        public int p = -1, q = -1;
        public float r = -1f;
        public int s;
        public float t = 1f;
        public byte[] u;
        public int v = -1;
        public a7.b_2 w;
        public int x = -1, y = -1, z = -1;
        public int A, B;
        public int C;
        public int D;
    }
}
