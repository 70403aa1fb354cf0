// Stand-in for ExoPlayer's source.TrackGroupArray (not served here): the empty array and the
// constructor over groups. Nothing reads the groups back, so the stand-in keeps none.
package com.google.android.exoplayer2.source;

import i5.g_2;

public final class TrackGroupArray implements g_2 {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public TrackGroupArray(TrackGroup... trackGroups) {
    }
}
