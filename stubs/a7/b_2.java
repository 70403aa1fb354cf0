// Stand-in for ExoPlayer's video.ColorInfo (not served here): only its CREATOR (f); no file holds
// its body, so it rebuilds an unset ColorInfo.
package a7;

public final class b_2 implements i5.g_2 {
    public static final i5.g_2.a_2 f = bundle -> new b_2();
}
