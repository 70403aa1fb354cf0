/*
 * Bundles unrelated entry points behind one class. It provides static string, hash, path and map
 * helpers, a factory that yields a fresh extractor array, a builder that turns a Bundle into a
 * TracksInfo, and a listener call. It also handles a file-picker result by storing the chosen
 * backup location in AppSettings and then launching a backup task on AppScope. The class
 * additionally maps variance codes to names and supplies a linear interpolation curve. Both
 * constructors ignore their arguments, so all instances behave alike and hold no state.
 */
package android.support.v4.media;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import app.ui.backup.PathBackupTask;
import app.ui.backup.UriBackupTask;

import com.seldara.yedw.ui.document.HandleFileContract;
import com.google.android.exoplayer2.TracksInfo;
import com.google.common.collect.ImmutableList;

import app.util3.ContentUriUtils;

import formats.ExtractorImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import core.AppSettings;

import support.AdStarter;


import coroutine.AppScope;

public final class h_2 implements Interpolator, ActivityResultCallback, i5.g_2.a_2, p5.l_2, z6.o_2.a_2 {
    /**
     * A single AdStarter is created when the class loads and is shared by every user of this
     * field.
     */
    public static final AdStarter a = new AdStarter();

    public h_2(int kind) {}

    public static int c(float value, int seed, int multiplier) {
        // This is one hash-combine step. For example, value 0.0f (bits 0), seed 5 and multiplier
        // 31 give (0 + 5) * 31 = 155. 0.0f and -0.0f have different bits and so hash differently,
        // and any overflow wraps silently.
        return (Float.floatToIntBits(value) + seed) * multiplier;
    }

    public static String e(String prefix, int value, String suffix) {
        // For example, "a", 3 and "b" give "a3b". A null string is written out as "null" rather
        // than causing an error.
        return prefix + value + suffix;
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder h(char first) {
        return new StringBuilder().append(first);
    }

    /**
     * Adds two line segments from the builder's current point and closes the path. The returned
     * node list includes any nodes added before this call, not only these three.
     */
    public static List i(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static KotlinNothingValueException j(String message) {
        // A null message throws NullPointerException at toString() before composeRuntimeError
        // runs. The new exception is returned only if composeRuntimeError returns normally.
        ComposerKt.composeRuntimeError(message.toString());
        return new KotlinNothingValueException();
    }

    // Throws a null-parameter error when the flag is zero.
    public static void k(int flag, String name) {
        if (flag == 0) {
            // The message is name followed by " must not be null", so a name of "uri" gives "uri
            // must not be null".
            Intrinsics.throwJavaNpe(f(name, " must not be null"));
        }
    }

    public static void l(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // The ints are boxed into the raw map in argument order. If two keys are equal, the later
        // put wins; for example, if firstKey equals thirdKey, that key ends up holding thirdValue.
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
        hashMap.put(thirdKey, thirdValue);
        hashMap.put(fourthKey, fourthValue);
    }

    @Override
    public p5.h_2[] a(Uri uri, Map map) {
        // Both the URI and the map are ignored, so every source gets the same single-extractor
        // setup.
        return b();
    }

    public p5.h_2[] b() {
        // Builds a new one-element array with a new ExtractorImpl on each call, so no two callers
        // share an extractor instance.
        return new p5.h_2[]{new ExtractorImpl()};
    }

    @Override
    public i5.g_2 d(Bundle bundle) {
        i5.g_2.a_2 creator = TracksInfo.TrackGroupInfo.CREATOR;
        TracksInfo empty = TracksInfo.EMPTY;
        // The list key is 0 written in base 36, which is "0". The entries are rebuilt with the
        // TrackGroupInfo creator, and an empty ImmutableList is passed as the third argument.
        List list = z6.d.fromBundleList(creator, bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of());
        return new TracksInfo(list);
    }

    @Override
    public void invoke(Object listener) {
        ((j5.t_2) listener).onEvent();
    }

    @Override
    public void onActivityResult(Object output) {
        // The cast throws ClassCastException if the result is not a FileResult. A null uri, for
        // example when the picker is cancelled, makes the method do nothing.
        HandleFileContract.FileResult result = (HandleFileContract.FileResult) output;
        Uri uri = result.uri;
        if (uri != null) {
            // A content URI is stored as its full string form, because it may not map to a file
            // path. The task then gets the Uri itself.
            if (ContentUriUtils.isContentUri(uri)) {
                AppSettings settings = AppSettings.INSTANCE;
                AppSettings.setBackupPath(uri.toString());
                kotlinx.coroutines.CoroutineScope dispatcher = AppScope.DEFAULT;
                AppScope.Companion.launch(new UriBackupTask(uri));
            } else {
                // Other URIs fall back to their path component. If there is no path, nothing is
                // saved or launched.
                String path = uri.getPath();
                if (path != null) {
                    AppSettings settings = AppSettings.INSTANCE;
                    // The path is saved before the task starts, in the same order as the content
                    // branch.
                    AppSettings.setBackupPath(path);
                    kotlinx.coroutines.CoroutineScope dispatcher = AppScope.DEFAULT;
                    AppScope.Companion.launch(new PathBackupTask(path));
                }
            }
        }
    }

    public h_2(j5.t_2.a_2 callback, String name) {}

    public static String m(int variance) {
        // Codes 1 to 3 map to variance names. Any other code, including 0, yields the four-letter
        // string "null", not a null reference.
        if (variance == 1) {
            return "INVARIANT";
        }
        if (variance == 2) {
            return "IN";
        }
        if (variance == 3) {
            return "OUT";
        }
        return "null";
    }

    @Override
    public float getInterpolation(float value) {
        // The linear curve of constraintlayout's Transition.
        return (float) Easing.getInterpolator("linear").get(value);
    }
}
