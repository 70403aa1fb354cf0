// Stand-in for ExoPlayer's source.TrackGroup (not served here): the type and its CREATOR, which
// rebuilds a group; the stand-in holds no formats.
package com.google.android.exoplayer2.source;

import i5.g_2;

public final class TrackGroup implements g_2 {
    public static final g_2.a_2 CREATOR = bundle -> new TrackGroup();
}
