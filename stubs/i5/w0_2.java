// Stand-in for ExoPlayer's PercentageRating (not served here): only its CREATOR (c), which the code reads. No
// file holds its body, so it rebuilds an unset rating.
package i5;

public final class w0_2 extends d1_2 {
    public static final g_2.a_2 c = bundle -> new w0_2();
}
