// Stand-in for ExoPlayer's Rating (not served here): its CREATOR (a) is the rating-type switch in
// app.listeners.a_2 (kind 3).
package i5;

public abstract class d1_2 implements g_2 {
    public static final g_2.a_2 a = new app.listeners.a_2(3);
}
