/*
 * Bundles several single-method callbacks with small string and path helpers. d rebuilds a track
 * group info from a Bundle and fills in defaults for missing arrays and the index. apply runs an
 * update or delete statement and returns the affected row count. onActivityResult passes a picked
 * document's Uri to the application-wide handler, and invoke forwards a session-updated
 * notification. The static helpers append fixed sequences to a StringBuilder or PathBuilder, and
 * no state is kept between calls.
 */
package androidx.compose.animation;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldara.yedw.App;
import com.seldara.yedw.ui.document.HandleFileContract;

import extensions.ContextExtensions;

import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

import media.PlaybackSession;

public final class MiscHelper implements Function, ActivityResultCallback, i5.g_2.a_2, z6.o_2.a_2 {
    @Override
    public i5.g_2 d(Bundle bundle) {
        // The group under key 0 has to be present, since its length sizes the default arrays built
        // on the next lines.
        TrackGroup restoredPlaylist = (TrackGroup) z6.d.c(TrackGroup.CREATOR, bundle.getBundle(TracksInfo.TrackGroupInfo.keyForField(0)));
        // A missing int array becomes all zeros and a missing boolean array all false, each as
        // long as the group; a missing key 2 becomes -1.
        int[] arr = MoreObjects.firstNonNull(bundle.getIntArray(TracksInfo.TrackGroupInfo.keyForField(1)), new int[restoredPlaylist.length]);
        int startIndex = bundle.getInt(TracksInfo.TrackGroupInfo.keyForField(2), -1);
        boolean[] arr2 = MoreObjects.firstNonNull(bundle.getBooleanArray(TracksInfo.TrackGroupInfo.keyForField(3)), new boolean[restoredPlaylist.length]);
        return new TracksInfo.TrackGroupInfo(restoredPlaylist, arr, startIndex, arr2);
    }

    @Override
    public void invoke(Object obj) {
        ((j5.t_2) obj).onSessionUpdated();
    }

    @Override
    public Object apply(Object obj) {
        // Returns the boxed count of rows the statement changed.
        return ((SupportSQLiteStatement) obj).executeUpdateDelete();
    }

    @Override
    public void onActivityResult(Object obj) {
        // A result without a Uri is ignored.
        HandleFileContract.FileResult result = (HandleFileContract.FileResult) obj;
        Uri uri = result.uri;
        if (uri != null) {
            App app = App.instance;
            // The app instance must already be set, or checkNotNull throws before the Uri is
            // handled.
            Intrinsics.checkNotNull(app);
            ContextExtensions.handleDocumentUri(app, uri);
        }
    }

    public static KProperty1 createWrapper(Class cls, String str, String str2, int i) {
        return Reflection.property1(new PropertyReference1Impl(cls, str, str2, i));
    }

    /**
     * Changes sb and returns its whole contents, not just the appended part; e.g. sb "w=", 1.5f,
     * 'x' gives "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Always starts a fresh builder; e.g. ("a", 1, "b", 2, "c") gives a1b2c.
     */
    public static StringBuilder buildMixedString(String str, int i, String str2, int i2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    /**
     * Draws an absolute line to (f, f2), then a vertical line of relative length f3 from there,
     * then closes back to the subpath's start.
     */
    public static void drawLineAndClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    /**
     * Unlike the other append helpers it returns nothing, so the caller reads sb afterwards.
     */
    public static void appendThreeParts(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public MiscHelper() {
    }

    public MiscHelper(j5.t_2.a_2 jobCallback, PlaybackSession.Info info) {
    }
}
