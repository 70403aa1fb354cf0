/*
 * Shows the update dialog once the recorded use time exceeds the "force_diff" limit in the
 * "system_config" preferences, whose default is 30*60*1000 = 1,800,000. The dialog ignores back
 * presses, and its confirm action goes to an UpdateDialogListener. For an update that is not
 * forced, the use time is reset to 0, so the prompt waits another full interval.
 */
package app.base;

import android.content.Context;
import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.data.bean.UpdateBean;

import app.dialog.UpdateDialog;
import app.util3.AppPrefs;
import app.util3.ResultPublisher;

public final class ForceUpdateAction implements ResultPublisher.Callback2 {
    public final BaseActivity activity;
    public final UpdateBean updateInfo;

    @Override
    public final void call() {
        final BaseActivity activity = this.activity;
        final UpdateBean updateInfo = this.updateInfo;
        final UpdateDialogListener loadTocJob = new UpdateDialogListener(activity);
        final App self = App.instance;
        // The comparison is strict, so a use time equal to the limit shows nothing.
        if (AppPrefs.getUseTime(self) > self.getSharedPreferences("system_config", Context.MODE_PRIVATE).getLong("force_diff", 30 * 60 * 1000L)) {
            (activity.updateDialog = new UpdateDialog(activity, updateInfo)).setOnKeyListener(new BaseActivityKeyListenerAlt());
            final UpdateDialog dialog = activity.updateDialog;
            // The confirm handler is set after the dialog is built and before it is shown.
            dialog.confirmListener = loadTocJob;
            final UpdateDialog shownDialog = activity.updateDialog;
            shownDialog.show();
            if (!updateInfo.getForce()) {
                AppPrefs.setUseTime(self, 0L);
            }
        }
    }

    public ForceUpdateAction(final BaseActivity activity, final UpdateBean updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }
}
