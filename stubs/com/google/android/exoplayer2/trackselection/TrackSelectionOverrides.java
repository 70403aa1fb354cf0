// Stand-in for ExoPlayer's trackselection.TrackSelectionOverrides (not served here): the empty
// overrides, the constructor over a map from track group to override, and the override type with
// its CREATOR and track group. Nothing reads the map back, so the stand-in keeps none.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableMap;

import i5.g_2;

public final class TrackSelectionOverrides implements g_2 {
    public static final TrackSelectionOverrides EMPTY = new TrackSelectionOverrides(ImmutableMap.of());

    public TrackSelectionOverrides(ImmutableMap<TrackGroup, TrackSelectionOverride> overrides) {
    }

    public static final class TrackSelectionOverride implements g_2 {
        public static final g_2.a_2 CREATOR = bundle -> new TrackSelectionOverride(new TrackGroup());

        public final TrackGroup trackGroup;

        public TrackSelectionOverride(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
        }
    }
}
