// Stand-in for ExoPlayer's trackselection.DefaultTrackSelector (not served here): only its
// SelectionOverride (e_2): group index, track indices and type, and the bundle key helper (a).
package w6;

public final class c {
    private c() {}

    public static final class e_2 implements i5.g_2 {
        public final int a;
        public final int[] b;
        public final int c;

        public e_2(int groupIndex, int type, int[] tracks) {
            this.a = groupIndex;
            this.b = tracks.clone();
            this.c = type;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
