/*
 * Handles a long press in the backup settings screen by launching the activity's backupUriLauncher
 * through HandleFileContractKt.launch, and returns true so the press counts as consumed.
 */
package app.ui.backup;

import android.view.View;

import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.document.HandleFileContractKt;

public final class BackupLongClickListener implements View.OnLongClickListener {
    public final BackupConfigActivity activity;

    public BackupLongClickListener(BackupConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        BackupConfigActivity this$0 = activity;
        HandleFileContractKt.launch(this$0.backupUriLauncher);
        return true;
    }
}
