// Stand-in for ExoPlayer's MediaItem (not served here): only its CREATOR (f), which the code reads.
// Its body (androidcompat.CallbackHandler.d) is not in the build, so it rebuilds an unset item.
package i5;

public final class m0_2 implements g_2 {
    public static final g_2.a_2 f = bundle -> new m0_2();
}
