/*
 * Holds static one-line forwards to Android platform methods added in API level 29, each handing
 * its arguments to one platform call and returning that call's result unchanged. The methods share
 * no state and need no call order. Callers must reach them only on devices running API level 29 or
 * higher, because on earlier releases the referenced platform methods do not exist and resolving
 * them fails at run time.
 */
package androidcompat;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.LocusId;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public final class Api29Calls {

    public static void updateServiceGroup(Context context, ServiceConnection serviceConnection, int group, int importance) {
        context.updateServiceGroup(serviceConnection, group, importance);
    }

    public static void enableZ(Canvas canvas) {
        canvas.enableZ();
    }

    public static void unregisterStreamCallback(AudioTrack audioTrack, AudioTrack.StreamEventCallback callback) {
        audioTrack.unregisterStreamEventCallback(callback);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }

    /**
     * Static platform query, so it needs no object argument.
     */
    public static boolean isRunningInUserTestHarness() {
        return ActivityManager.isRunningInUserTestHarness();
    }

    public static boolean isVendor(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static boolean hasCallbacks(Handler handler, Runnable runnable) {
        return handler.hasCallbacks(runnable);
    }

    public static LocusId getLocusId(Notification notification) {
        return notification.getLocusId();
    }

    /**
     * The platform's list of Rect comes back as a raw List, so callers cast its elements
     * themselves.
     */
    public static List getGestureExclusionRects(View view) {
        return view.getSystemGestureExclusionRects();
    }

    public static void setContextual(Notification.Action.Builder builder, boolean z) {
        builder.setContextual(z);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    /**
     * Returns the builder that the platform call returns, so callers can keep chaining;
     * editChoices takes one of RemoteInput's EDIT_CHOICES_BEFORE_SENDING constants.
     */
    public static RemoteInput.Builder setEditChoices(RemoteInput.Builder builder, int editChoices) {
        return builder.setEditChoicesBeforeSending(editChoices);
    }

    public static void drawNode(Canvas canvas, RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }
}
