// Stand-in for ExoPlayer's MediaItem (not served here): its CREATOR (f, the rebuilding body is
// androidcompat.CallbackHandler.d), the bundle key helper (a), the constructor that body calls, and
// the parts it rebuilds: LiveConfiguration (e_2: UNSET f, CREATOR g), ClippingConfiguration (b_2:
// CREATOR f) and ClippingProperties (c: UNSET g). Nothing reads an item's values back, so
// the stand-in keeps none.
package i5;

public final class m0_2 implements g_2 {
    public static final g_2.a_2 f = new androidcompat.CallbackHandler();

    public m0_2(String mediaId, c clippingProperties, Object playbackProperties, e_2 liveConfiguration, n0_2 mediaMetadata) {
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    public static final class e_2 implements g_2 {
        public static final e_2 f = new e_2();
        public static final g_2.a_2 g = bundle -> f;
    }

    public static class b_2 implements g_2 {
        public static final g_2.a_2 f = bundle -> c.g;
    }

    public static final class c extends b_2 {
        public static final c g = new c();
    }
}
