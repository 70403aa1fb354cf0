/*
 * Static forwarders that each hand their arguments to one framework call on layer and inset
 * drawables, audio tracks, media descriptions, camera sessions, DRM, print, popup, action mode or
 * battery objects, and return its result if any. No method keeps state or depends on another, so
 * the order of calls is free. Checked exceptions such as CameraAccessException are declared and
 * passed on to the caller rather than caught.
 */
package android.support.v4.media;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.print.PrintAttributes;
import android.view.ActionMode;
import android.view.Surface;
import android.widget.PopupWindow;

import java.nio.ByteBuffer;
import java.util.List;

public final class g_2 {
    public static int a(LayerDrawable layerDrawable, int index) {
        return layerDrawable.getLayerInsetStart(index);
    }

    // Write mode 1 is the non-blocking mode.
    public static int b(AudioTrack audioTrack, ByteBuffer byteBuffer, int size, long timestamp) {
        // size and timestamp go through untouched. The result is the count of bytes written or a
        // negative error code, and in this mode it can be smaller than size, so callers must
        // resubmit the rest later.
        return audioTrack.write(byteBuffer, size, 1, timestamp);
    }

    public static Uri c(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void d(ActivityOptions activityOptions, PendingIntent pendingIntent) {
        activityOptions.requestUsageTimeReport(pendingIntent);
    }

    public static void e(InsetDrawable insetDrawable, Drawable drawable) {
        insetDrawable.setDrawable(drawable);
    }

    public static void f(LayerDrawable layerDrawable, int index, int width) {
        layerDrawable.setLayerWidth(index, width);
    }

    public static void g(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession, Surface surface) {
        // Invokes the callback directly, so it runs on the caller's thread rather than on one the
        // camera framework picks.
        stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
    }

    public static void h(CameraDevice cameraDevice, InputConfiguration inputConfiguration, List list, CameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException {
        // list holds the output surfaces for the session. A camera failure reaches the caller as
        // CameraAccessException.
        cameraDevice.createReprocessableCaptureSession(inputConfiguration, list, stateCallback, handler);
    }

    public static void i(MediaDrm mediaDrm, MediaDrm.OnExpirationUpdateListener expirationListener) {
        // Passing null as the handler leaves the choice of delivery thread for expiration events
        // to MediaDrm.
        mediaDrm.setOnExpirationUpdateListener(expirationListener, null);
    }

    public static void j(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static void k(ActionMode actionMode) {
        actionMode.invalidateContentRect();
    }

    public static void l(ActionMode actionMode, boolean hasFocus) {
        actionMode.onWindowFocusChanged(hasFocus);
    }

    public static void m(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }

    public static boolean n(BatteryManager batteryManager) {
        // Queries the battery state on each call; nothing is cached here.
        return batteryManager.isCharging();
    }
}
