package app.listeners2

import android.content.DialogInterface
import app.util3.AlertBuilder

/** Buttons of the delete-group alert: confirm runs the delete, cancel closes the alert. */
class DeleteGroupAlertConfig(private val deleteAction: DeleteGroupAction) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.okButton(deleteAction)
        builder.cancelButton()
    }
}
