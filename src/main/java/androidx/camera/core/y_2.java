/*
 * Callback object for several libraries at once. The bundle creator rebuilds track groups, track
 * selection overrides or a video size from a Bundle, reading each list under the key
 * Integer.toString(0, 36). The remaining methods hold no state: an ID3 frame filter, a decelerate
 * interpolator, a consumer that calls b() on each item, and a function that reads a page size.
 */
package androidx.camera.core;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.p1_2;

import app.ui.dialog.RecommendDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements many callback interfaces; only d (the bundle creator) and apply branch on a, and the other
 * methods ignore it.
 */
public final class y_2 implements Function, Interpolator, ActivityResultCallback, RecommendDialog.OnSelectListener, z6.h_2, f6.a_2.a_3, i5.g_2.a_2 {
    public final int a;

    /**
     * Each item is cast before b() is called, so an item of another type throws
     * ClassCastException.
     */
    @Override // ExoPlayer's util.Consumer
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).b();
    }

    @Override // ExoPlayer's Id3Decoder.FramePredicate
    public final boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        // matches the frame ids "COMM" and "MLLT"; with major version 2 the fourth character is ignored
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    /**
     * The interpolator is looked up by name on every call, and its double result is narrowed to
     * float.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // The ease-out curve of constraintlayout's Transition.
        return (float) Easing.getInterpolator("decelerate").get(fraction);
    }

    @Override // ExoPlayer's Bundleable.Creator
    public final i5.g_2 d(Bundle bundle) {
        switch (this.a) {
            case 7:
                i5.g_2.a_2 groupCreator = TrackGroup.CREATOR;
                TrackGroupArray defaultGroups = TrackGroupArray.EMPTY;
                // Integer.toString(0, 36) is "0", the field key here. The empty ImmutableList
                // passed on the next line is the default argument for fromBundleList.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List groups = z6.d.fromBundleList(groupCreator, parcelableArrayList, com.google.common.collect.ImmutableList.of());
                // The cast requires fromBundleList to return a Guava immutable collection. toArray
                // with a zero-length array allocates an array of the right size.
                return new TrackGroupArray((TrackGroup[]) ((com.google.common.collect.ImmutableCollection) groups).toArray(new TrackGroup[0]));
            case 8:
                i5.g_2.a_2 entryCreator = TrackSelectionOverrides.TrackSelectionOverride.CREATOR;
                TrackSelectionOverrides defaultOverrides = TrackSelectionOverrides.EMPTY;
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List entries = z6.d.fromBundleList(entryCreator, parcelableArrayList2, com.google.common.collect.ImmutableList.of());
                // keys and values are stored alternately, keyed by each entry's track group
                Object[] keysAndValues = new Object[8];
                int size = 0;
                for (int index = 0; index < entries.size(); index++) {
                    TrackSelectionOverrides.TrackSelectionOverride entry = (TrackSelectionOverrides.TrackSelectionOverride) entries.get(index);
                    TrackGroup key = entry.trackGroup;
                    int newSize = size + 1;
                    int requiredLength = newSize * 2;
                    // Worked example: the array starts with room for 4 pairs. The fifth entry
                    // needs length 10, which exceeds 8, so the array is copied into one sized by
                    // z_2.b_2.a(8, 10) before slots 8 and 9 are written.
                    if (requiredLength > keysAndValues.length) {
                        keysAndValues = Arrays.copyOf(keysAndValues, com.google.common.collect.z_2.b_2.a(keysAndValues.length, requiredLength));
                    }
                    com.google.common.collect.l_2.a(key, entry);
                    int slot = size * 2;
                    keysAndValues[slot] = key;
                    keysAndValues[slot + 1] = entry;
                    size = newSize;
                }
                // size counts pairs, not array cells, so p1_2.create receives the entry count and
                // an array whose first 2*size cells are filled. Entries that share a track group
                // still go in as separate pairs.
                return new TrackSelectionOverrides((ImmutableMap) p1_2.create(size, keysAndValues));
            default:
                // Missing keys default to 0 for the three ints and 1.0 for the float, so an empty
                // Bundle yields VideoSize(0, 0, 0, 1.0f).
                int firstValue = bundle.getInt(VideoSize.keyForField(0), 0);
                int secondValue = bundle.getInt(VideoSize.keyForField(1), 0);
                int thirdValue = bundle.getInt(VideoSize.keyForField(2), 0);
                float scale = bundle.getFloat(VideoSize.keyForField(3), 1.0f);
                return new VideoSize(firstValue, secondValue, thirdValue, scale);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Tag 0 maps a Boolean through ImageCapture.l. Any other tag reads the database page size,
        // which is returned boxed as an Object.
        switch (this.a) {
            case 0:
                return ImageCapture.l((Boolean) obj);
            default:
                return ((SupportSQLiteDatabase) obj).getPageSize();
        }
    }

    /**
     * Every activity result is accepted and discarded, so registering this callback does nothing
     * with the result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // static read forces class initialization
    }

    /**
     * a is fixed at construction; d (the bundle creator) handles 7 and 8, apply handles 0, and other values
     * reach the default branches.
     */
    public y_2(int i) {
        this.a = i;
    }
}
