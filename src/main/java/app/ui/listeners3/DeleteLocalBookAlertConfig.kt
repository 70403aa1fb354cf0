/*
 * Fills the confirm dialog for removing a book. OK starts the deletion job and, without waiting
 * for it, marks the shelf changed in the result intent and toasts. refreshView runs only when the
 * job succeeds.
 */
package app.ui.listeners3

import android.content.DialogInterface
import app.util3.AlertBuilder
import com.seldara.yedw.ui.book.info.BookInfoActivity
import core.ConfigStore

/** The confirmation before a local book leaves the shelf: OK removes it, cancel keeps it. */
class DeleteLocalBookAlertConfig(private val activity: BookInfoActivity) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.okButton {
            val viewModel = activity.viewModel
            viewModel.execute(block = DeleteBookBlock(viewModel, false))
                .onSuccess(block = DeleteBookSuccessBlock(RemoveFromShelfCallback(activity)))
            activity.intent.putExtra("changeShelf", true)
            // -1 is Activity.RESULT_OK, returned to the caller with the changeShelf extra.
            activity.setResult(-1, activity.intent)
            ConfigStore.toast(activity, "已移出书架")
        }
        builder.cancelButton()
    }
}
