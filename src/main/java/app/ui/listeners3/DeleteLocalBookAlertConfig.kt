package app.ui.listeners3

import android.content.DialogInterface
import app.util3.AlertBuilder
import com.seldara.yedw.ui.book.info.BookInfoActivity

/** The confirmation before a local book leaves the shelf: OK removes it, cancel keeps it. */
class DeleteLocalBookAlertConfig(private val activity: BookInfoActivity) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.okButton {
            val viewModel = activity.viewModel
            viewModel.execute(block = DeleteBookBlock(viewModel, false))
                .onSuccess(block = DeleteBookSuccessBlock(RemoveFromShelfCallback(activity)))
        }
        builder.cancelButton()
    }
}
