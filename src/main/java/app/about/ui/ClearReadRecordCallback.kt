/*
 * Confirm handler that wipes all read records, reloads the activity's lists in a coroutine and
 * closes the dialog; cancel only closes it.
 */
package app.about.ui

import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.about.ReadRecordActivity
import app.ui.dialog.TipDialog
import kotlinx.coroutines.launch

class ClearReadRecordCallback(private val activity: ReadRecordActivity) :
    TipDialog.TipActionListener {

    override fun onConfirm(dialog: TipDialog) {
        appDb.readRecordDao.clear()
        // Starts after clear() returns, so the reload reads the emptied table.
        activity.launch {
            ReadRecordInitCoroutine(activity).invoke()
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: TipDialog) {
        dialog.dismiss()
    }
}
