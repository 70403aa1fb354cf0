package booksource

import android.content.DialogInterface
import android.net.Uri
import app.util3.AlertBuilder
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity

/** The export alert of the book sources: writes them into the picked file and shows where. */
class BookSourceExportAlert(
    private val uri: Uri,
    private val activity: BookSourceActivity,
) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        activity.viewModel.exportSource(uri)
        alert.setMessage(uri.toString())
        alert.okButton()
    }
}
