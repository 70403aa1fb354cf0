package app.listeners

import android.app.Dialog
import com.seldara.yedw.ui.association.ImportBookSourceDialog

/** After the import: closes the wait dialog and the import dialog. */
class ImportSourceDoneCallback(
    private val waitDialog: Dialog,
    private val dialog: ImportBookSourceDialog
) : () -> Unit {

    override fun invoke() {
        waitDialog.dismiss()
        dialog.dismissAllowingStateLoss()
    }
}
