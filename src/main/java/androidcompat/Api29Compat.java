/*
 * Wraps Android API level 29 platform calls in static methods, each forwarding its arguments to
 * one platform method and returning the result unchanged. No state is shared and no call order is
 * imposed. The one rule is that callers reach these methods only on API level 29 or higher, where
 * the referenced platform methods exist. Async trace sections opened here are closed through
 * Api29Support.
 */
package androidcompat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.os.Environment;
import android.os.Trace;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo;
import android.webkit.WebSettings;

import java.util.concurrent.Executor;

public final class Api29Compat {
    public static float readFloat(Resources resources, int id) {
        return resources.getFloat(id);
    }

    public static int getForceDarkMode(WebSettings webSettings) {
        return webSettings.getForceDark();
    }

    public static Insets getTappableInsets(WindowInsets windowInsets) {
        return windowInsets.getTappableElementInsets();
    }

    /**
     * The arguments arrive as (cookie, name), but Trace takes (name, cookie).
     * Api29Support.endAsyncSection closes a section opened here only when it gets the same name
     * and cookie, and the cookie tells apart overlapping sections that share a name.
     */
    public static void beginAsyncSection(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void setLongLivedShortcut(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void offloadEndOfStream(AudioTrack audioTrack) {
        audioTrack.setOffloadEndOfStream();
    }

    /**
     * All six arguments pass through unchanged, including the already obtained TypedArray and the
     * default style attribute and resource ids.
     */
    public static void saveStyleableData(View view, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * The platform writes the transform into the given matrix instead of returning a new one.
     */
    public static void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static void setTouchDelegate(AccessibilityNodeInfo accessibilityNodeInfo, TouchDelegateInfo touchDelegateInfo) {
        accessibilityNodeInfo.setTouchDelegateInfo(touchDelegateInfo);
    }

    public static boolean isLegacyStorage() {
        return Environment.isExternalStorageLegacy();
    }

    /**
     * instanceName lets one service class be bound in several separate isolated processes, and the
     * executor runs the ServiceConnection callbacks. The platform's success flag is returned as
     * is.
     */
    public static boolean bindIsolated(Context context, Intent intent, int flags, String instanceName, Executor executor, ServiceConnection serviceConnection) {
        return context.bindIsolatedService(intent, flags, instanceName, executor, serviceConnection);
    }

    public static boolean isSoftwareOnly(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isSoftwareOnly();
    }
}
