/*
 * Forwards single calls to Android API level 29 platform methods through static methods with no
 * shared state. Callers must reach them only on API level 29 or higher. endAsyncSection pairs with
 * Api29Compat.beginAsyncSection, and both take the cookie before the name.
 */
package androidcompat;

import android.app.Notification;
import android.app.Service;
import android.graphics.Insets;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Trace;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewRenderProcessClientFrameworkAdapter;

import java.util.ArrayList;

public final class Api29Support {
    /**
     * The platform returns a timeout in milliseconds, adjusted from originalTimeout for the kinds
     * of content named by uiContentFlags.
     */
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }

    public static Insets getMandatoryGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getMandatorySystemGestureInsets();
    }

    /**
     * Returns the URI from MediaStore; the argument itself is not changed.
     */
    public static Uri setRequireOriginal(Uri uri) {
        return MediaStore.setRequireOriginal(uri);
    }

    /**
     * Swaps to Trace's (name, cookie) order. It ends only a section begun with the same name and
     * cookie.
     */
    public static void endAsyncSection(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }

    /**
     * foregroundServiceType is passed along with the notification, which distinguishes this
     * overload from the two-argument startForeground.
     */
    public static void startForegroundNotification(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * Calls the callback method directly on the caller's thread instead of registering the
     * callback with a CameraManager.
     */
    public static void notifyCameraPriorities(CameraManager.AvailabilityCallback availabilityCallback) {
        availabilityCallback.onCameraAccessPrioritiesChanged();
    }

    /**
     * Both amounts are counted in frames, not bytes or milliseconds.
     */
    public static void setOffloadDelay(AudioTrack audioTrack, int delayInFrames, int paddingInFrames) {
        audioTrack.setOffloadDelayPadding(delayInFrames, paddingInFrames);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * The raw ArrayList is handed over as the platform's list of Rect, so its elements must be
     * Rect.
     */
    public static void setGestureExclusion(View view, ArrayList arrayList) {
        view.setSystemGestureExclusionRects(arrayList);
    }

    public static void setTextEntry(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setTextEntryKey(z);
    }

    /**
     * The androidx.webkit adapter object is what the platform receives as the render process
     * client.
     */
    public static void setRenderProcessClient(WebView webView, WebViewRenderProcessClientFrameworkAdapter webViewRenderProcessClientFrameworkAdapter) {
        webView.setWebViewRenderProcessClient(webViewRenderProcessClientFrameworkAdapter);
    }

    public static boolean hasTextEntryKey(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextEntryKey();
    }

    public static boolean isDirectPlaybackSupported(AudioFormat audioFormat, AudioAttributes audioAttributes) {
        return AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes);
    }

    public static boolean isHardwareAccelerated(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isHardwareAccelerated();
    }
}
