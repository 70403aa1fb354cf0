/*
 * A Runnable that performs one of nine small deferred actions on the single target object b,
 * chosen by the tag a; both are fixed at construction. run() casts b to the type its case expects,
 * so a tag paired with the wrong kind of target throws ClassCastException. Tags 0 through 7 have
 * explicit cases, and every other value, negative ones included, falls to the playback controller
 * update.
 */
package androidx.camera.core;

import android.content.Intent;
import android.os.HandlerThread;
import android.view.View;

import com.seldara.yedw.ui.config.DrainageActivity;
import com.seldara.yedw.ui.config.OtherConfigFragment;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.widget.checkbox.SmoothCheckBox;
import com.seldara.yedw.ui.widget.image.PhotoView;

import kotlinx.coroutines.Job;

public final class v0_2 implements Runnable {
    public final int a;
    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            // quitSafely lets messages already due be handled before the looper stops, so the
            // thread can then exit.
            case 0:
                HandlerThread handlerThread = (HandlerThread) this.b;
                handlerThread.quitSafely();
                return;
            case 1:
                SurfaceRequest.e((SurfaceRequest) this.b);
                return;
            case 2:
                // Both flags are cleared before invalidate() so that the redraw is requested only
                // after the state has been reset.
                overlay.OverlayController overlayController = (overlay.OverlayController) this.b;
                overlayController.active = false;
                overlayController.pending = false;
                overlayController.view.invalidate();
                return;
            case 3:
                DrainageActivity drainageActivity = (DrainageActivity) this.b;
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launcher entry, and then nothing is started.
                Intent launchIntent = drainageActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (launchIntent != null) {
                    drainageActivity.startActivity(launchIntent);
                }
                return;
            case 4:
                OtherConfigFragment otherConfigFragment = (OtherConfigFragment) this.b;
                // static read forces class initialization
                check.CheckSourceSettings settings = check.CheckSourceSettings.INSTANCE;
                otherConfigFragment.updatePreference("checkSource", settings.getSummary());
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) this.b;
                // When jobs are disabled, nothing is cancelled or started. Otherwise any previous
                // job is asked to cancel before the new one replaces it in the field, so the old
                // task is not left running alongside it.
                if (mainActivity.jobEnabled) {
                    Job previousJob = mainActivity.job;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    mainActivity.job = oe.g_2.b(mainActivity, null, null, new tasks.MainActivityTask(mainActivity, null), 3);
                    return;
                }
                return;
            case 6:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) this.b;
                // static read forces class initialization
                smoothCheckBox.postInvalidate();
                return;
            case 7:
                PhotoView photoView = (PhotoView) this.b;
                // static read forces class initialization
                View.OnClickListener onClickListener = photoView.clickListener;
                // A null listener means no click handler was set, and the tap is ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(photoView);
                    return;
                }
                return;
            default:
                playback.PlaybackController playbackController = (playback.PlaybackController) this.b;
                // static read forces class initialization
                int callbacksMarker = playback.PlaybackController.Callbacks.initMarker;
                playbackController.update();
                return;
        }
    }

    public v0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
