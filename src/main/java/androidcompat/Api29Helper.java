/*
 * Forwards single calls to Android API level 29 platform methods through static methods that keep
 * no state. Callers must reach them only on API level 29 or higher. Each result is the platform
 * call's own return value.
 */
package androidcompat;

import android.app.NotificationChannel;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import java.util.Map;

public final class Api29Helper {
    public static int getClassification(MotionEvent motionEvent) {
        return motionEvent.getClassification();
    }

    /**
     * Returns the builder from the platform call so configuration can keep chaining.
     */
    public static AudioTrack.Builder setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        return builder.setOffloadedPlayback(z);
    }

    /**
     * WindowInsets is immutable, so the insets shrunk by the four amounts come back as a new
     * object and the argument stays unchanged.
     */
    public static WindowInsets insetWindow(WindowInsets windowInsets, int left, int top, int right, int bottom) {
        return windowInsets.inset(left, top, right, bottom);
    }

    public static Map getAttributionResources(View view) {
        return view.getAttributeSourceResourceMap();
    }

    /**
     * Takes the visibility before the view, the reverse of the argument order the other helpers
     * use.
     */
    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static boolean isAlias(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isAlias();
    }

    public static boolean canBubble(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }
}
