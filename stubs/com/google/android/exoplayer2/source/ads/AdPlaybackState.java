// Stand-in for ExoPlayer's source.ads.AdPlaybackState (not served here): the state without ads and
// its CREATOR. No ads are played here, so every bundle rebuilds that state.
package com.google.android.exoplayer2.source.ads;

import i5.g_2;

public final class AdPlaybackState implements g_2 {
    public static final AdPlaybackState NONE = new AdPlaybackState();
    public static final g_2.a_2 CREATOR = bundle -> NONE;
}
