// Stand-in for ExoPlayer's ThumbRating (not served here): only its CREATOR (d), which the code reads. No
// file holds its body, so it rebuilds an unset rating.
package i5;

public final class m1_2 extends d1_2 {
    public static final g_2.a_2 d = bundle -> new m1_2();
}
