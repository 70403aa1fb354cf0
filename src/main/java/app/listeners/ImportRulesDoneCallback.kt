package app.listeners

import android.app.Dialog
import com.seldara.yedw.ui.association.ImportReplaceRuleDialog

/** After the rule import: closes the loading dialog and the import dialog. */
class ImportRulesDoneCallback(
    private val loadingDialog: Dialog,
    private val dialog: ImportReplaceRuleDialog
) : () -> Unit {

    override fun invoke() {
        loadingDialog.dismiss()
        dialog.dismissAllowingStateLoss()
    }
}
