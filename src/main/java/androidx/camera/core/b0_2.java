/*
 * Merges several unrelated callback implementations into one class, with the int passed to the
 * constructor choosing which branch apply() and d() take. It supplies a single-entry extractor
 * array, stores a file-picker result as the backup path and launches the matching backup task,
 * forwards an event to its argument, maps interpolation input through an overshoot curve, and
 * rebuilds playback exceptions, timeline periods and subtitle cues from Bundles. The callbacks
 * share no state except the mode field, which is fixed at construction.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ui.backup.PathBackupTask;
import app.ui.backup.UriBackupTask;
import app.util3.ContentUriUtils;

import com.seldara.yedw.ui.document.HandleFileContract;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.text.Cue;

import core.AppSettings;


import formats.FormatExtractor;

import coroutine.AppScope;

import java.util.List;
import java.util.Map;

import org.chromium.base.FileUtils;

// A general file to handle callbacks from multiple libraries
public final class b0_2 implements Function, Interpolator, ActivityResultCallback<HandleFileContract.FileResult>, i5.g_2.a_2,
        z6.o_2.a_2, com.google.android.exoplayer2.drm.f_2.b_2, p5.l_2, com.google.common.base.Function,
        org.chromium.base.Function {
    // Selects which of the merged callbacks apply() and d() perform
    public final int a;

    /**
     * Any int is accepted; values that no switch names fall to the default branch, so for example
     * 1 makes apply() call FileUtils.a and makes d() build a Cue.
     */
    public b0_2(int i) {
        a = i;
    }

    /**
     * Ignores both arguments and returns b()'s result.
     */
    @Override
    public final p5.h_2[] a(Uri uri, Map map) {
        return b();
    }

    /**
     * Builds a fresh one-element array on each call, so callers never share an extractor instance.
     */
    public final p5.h_2[] b() {
        return new p5.h_2[]{new FormatExtractor()};
    }

    /**
     * A null URI does nothing. Content URIs are saved whole as strings and backed up through
     * UriBackupTask; any other URI is reduced to its path, saved and backed up through
     * PathBackupTask, unless that path is null. In both branches the setting is written before the
     * task is launched.
     */
    @Override
    public final void onActivityResult(HandleFileContract.FileResult fileResult) {
        Uri uri = fileResult.uri;
        if (uri != null) {
            if (ContentUriUtils.isContentScheme(uri)) {
                AppSettings settings = AppSettings.INSTANCE;
                AppSettings.setBackupPath(uri.toString());
                kotlinx.coroutines.CoroutineScope dispatcher = AppScope.DEFAULT;
                AppScope.Companion.launch(new UriBackupTask(uri));
            } else {
                String path = uri.getPath();
                if (path != null) {
                    AppSettings settings = AppSettings.INSTANCE;
                    AppSettings.setBackupPath(path);
                    kotlinx.coroutines.CoroutineScope dispatcher = AppScope.DEFAULT;
                    AppScope.Companion.launch(new PathBackupTask(path));
                }
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void invoke(Object obj) {
        ((j5.t_2) obj).onEvent();
    }

    @Override
    public final float getInterpolation(float f) {
        // The overshoot curve of constraintlayout's Transition.
        return (float) Easing.getInterpolator("overshoot").get(f);
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type it expects, so a mismatched argument throws
        // ClassCastException; cases 2 and 3 return the database's boolean boxed as a Boolean.
        switch (a) {
            case 0:
                return ImageCapture.s((List) obj);
            case 2:
                return ((SupportSQLiteDatabase) obj).inTransaction();
            case 3:
                return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
            default:
                return FileUtils.a((String) obj);
        }
    }

    /**
     * a of 6 builds a PlaybackException, 9 rebuilds a timeline period, and any other value builds a
     * Cue; absent keys fall back to defaults rather than failing.
     */
    @Override
    public final i5.g_2 d(Bundle bundle) {
        switch (a) {
            case 6:
                return new PlaybackException(bundle);
            case 9:
                // Absent keys give index 0, position 0 and a duration of -9223372036854775807,
                // which is one more than Long.MIN_VALUE; a missing placeholder flag reads as
                // false.
                int windowIndex = bundle.getInt(i5.n1_2.b_2.keyForField(0), 0);
                long duration = bundle.getLong(i5.n1_2.b_2.keyForField(1), -9223372036854775807L);
                long position = bundle.getLong(i5.n1_2.b_2.keyForField(2), 0L);
                boolean placeholder = bundle.getBoolean(i5.n1_2.b_2.keyForField(3));
                Bundle adBundle = bundle.getBundle(i5.n1_2.b_2.keyForField(4));
                // A missing ad bundle gives AdPlaybackState.NONE, so the period never holds a null
                // schedule.
                AdPlaybackState adSchedule = adBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.d(adBundle) : AdPlaybackState.NONE;
                i5.n1_2.b_2 period = new i5.n1_2.b_2();
                // Both identifier arguments are null, so the rebuilt period carries no id or uid.
                period.set(null, null, windowIndex, duration, position, adSchedule, placeholder);
                return period;
            default:
                Cue empty = Cue.EMPTY;
                Cue.Builder builder = new Cue.Builder();
                CharSequence charSequence = bundle.getCharSequence(Cue.keyForField(0));
                if (charSequence != null) {
                    builder.text = charSequence;
                }
                // Alignments are read with getSerializable and cast; null means the key was
                // missing, and the builder then keeps its default.
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(1));
                if (alignment != null) {
                    builder.textAlignment = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(2));
                if (alignment2 != null) {
                    builder.multiRowAlignment = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.keyForField(3));
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                // Line and line type are applied only as a pair: a bundle holding field 4 but not
                // field 5 leaves both at the builder's defaults.
                if (bundle.containsKey(Cue.keyForField(4)) && bundle.containsKey(Cue.keyForField(5))) {
                    float f = bundle.getFloat(Cue.keyForField(4));
                    int i2 = bundle.getInt(Cue.keyForField(5));
                    builder.line = f;
                    builder.lineType = i2;
                }
                if (bundle.containsKey(Cue.keyForField(6))) {
                    builder.lineAnchor = bundle.getInt(Cue.keyForField(6));
                }
                if (bundle.containsKey(Cue.keyForField(7))) {
                    builder.position = bundle.getFloat(Cue.keyForField(7));
                }
                if (bundle.containsKey(Cue.keyForField(8))) {
                    builder.positionAnchor = bundle.getInt(Cue.keyForField(8));
                }
                // The same pairing applies to text size (field 10) and its type (field 9).
                if (bundle.containsKey(Cue.keyForField(10)) && bundle.containsKey(Cue.keyForField(9))) {
                    float f2 = bundle.getFloat(Cue.keyForField(10));
                    int i3 = bundle.getInt(Cue.keyForField(9));
                    builder.textSize = f2;
                    builder.textSizeType = i3;
                }
                if (bundle.containsKey(Cue.keyForField(11))) {
                    builder.size = bundle.getFloat(Cue.keyForField(11));
                }
                if (bundle.containsKey(Cue.keyForField(12))) {
                    builder.bitmapHeight = bundle.getFloat(Cue.keyForField(12));
                }
                if (bundle.containsKey(Cue.keyForField(13))) {
                    builder.windowColor = bundle.getInt(Cue.keyForField(13));
                    builder.windowColorSet = true;
                }
                // Field 14 decides whether the color counts: a bundle with field 13 but without
                // field 14 set to true still ends with windowColorSet false, although windowColor
                // keeps the value that was read.
                if (!bundle.getBoolean(Cue.keyForField(14), false)) {
                    builder.windowColorSet = false;
                }
                if (bundle.containsKey(Cue.keyForField(15))) {
                    builder.verticalType = bundle.getInt(Cue.keyForField(15));
                }
                if (bundle.containsKey(Cue.keyForField(16))) {
                    builder.shearDegrees = bundle.getFloat(Cue.keyForField(16));
                }
                return builder.build();
        }
    }
}
