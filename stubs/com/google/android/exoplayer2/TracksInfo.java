// Stand-in for ExoPlayer's TracksInfo (not served here): the empty value, the constructor over the
// track group infos and the infos' CREATOR. Nothing reads the infos back, so the stand-in keeps none.
package com.google.android.exoplayer2;

import java.util.List;

import i5.g_2;

public final class TracksInfo implements g_2 {
    public static final TracksInfo EMPTY = new TracksInfo(java.util.Collections.emptyList());

    public TracksInfo(List trackGroupInfos) {
    }

    /** One group's info: made from the group, its tracks' support, the track type and selection. */
    public static final class TrackGroupInfo implements g_2 {
        public static final g_2.a_2 CREATOR = bundle -> new TrackGroupInfo(new com.google.android.exoplayer2.source.TrackGroup(), new int[0], 0, new boolean[0]);

        public TrackGroupInfo(com.google.android.exoplayer2.source.TrackGroup trackGroup, int[] trackSupport, int trackType, boolean[] trackSelected) {
        }

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
