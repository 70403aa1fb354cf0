// Stand-in for ExoPlayer's HeartRating (not served here): the two constructors, the bundle key
// helper (a) and its CREATOR (d), which is app.listeners.a_2 kind 2.
package i5;

public final class i0_2 extends d1_2 {
    public static final g_2.a_2 d = new app.listeners.a_2(2);

    public final boolean b;
    public final boolean c;

    public i0_2() {
        this.b = false;
        this.c = false;
    }

    public i0_2(boolean isHeart) {
        this.b = true;
        this.c = isHeart;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
