/*
 * When called, restores the update dialog's install button by setting its label and enabling it.
 */
package app.base;

import android.widget.TextView;

import com.seldara.yedw.base.BaseActivity;

import app.dialog.UpdateDialog;
import app.util3.ResultPublisher;

public final class InstallButtonEnabler implements ResultPublisher.Callback2 {
    public final BaseActivity activity;

    @Override
    public final void call() {
        final BaseActivity activity = this.activity;
        final UpdateDialog dialog = activity.updateDialog;
        // activity.updateDialog must already exist; only the button may be null, and in that case
        // nothing changes.
        final TextView installButton = dialog.installButton;
        if (installButton != null) {
            installButton.setText((CharSequence)"\u5b89\u88c5");
            dialog.installButton.setEnabled(true);
        }
    }

    public InstallButtonEnabler(final BaseActivity activity) {
        this.activity = activity;
    }
}
