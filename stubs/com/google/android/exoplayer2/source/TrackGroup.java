// Stand-in for ExoPlayer's source.TrackGroup (not served here): the type, its CREATOR, which
// rebuilds a group, and its length; the stand-in holds no formats, so length is 0.
package com.google.android.exoplayer2.source;

import i5.g_2;

public final class TrackGroup implements g_2 {
    public static final g_2.a_2 CREATOR = bundle -> new TrackGroup();

    public final int length = 0;
}
