package app.ui.backup

import android.content.Intent
import android.provider.Settings
import app.ui.dialog.TipDialog
import com.seldara.yedw.ui.config.UpgradeActivity

/**
 * The pure-mode notice of UpgradeActivity, shown with "取消" on the confirm button and "前往" on
 * the cancel button: "前往" opens the system settings, where pure mode is turned off.
 */
class UpgradeDialogListener(private val activity: UpgradeActivity) : TipDialog.TipActionListener {

    override fun onConfirm(dialog: TipDialog) {
        dialog.dismiss()
    }

    override fun onCancel(dialog: TipDialog) {
        dialog.dismiss()
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
