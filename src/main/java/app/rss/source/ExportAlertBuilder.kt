package app.rss.source

import android.content.DialogInterface
import android.net.Uri
import app.util3.AlertBuilder
import com.seldara.yedw.ui.rss.source.manage.RssSourceActivity

/** The export alert: writes the rss sources into the picked folder and shows the file written. */
class ExportAlertBuilder(
    private val uri: Uri,
    private val activity: RssSourceActivity,
) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.setMessage(activity.exportTo(uri))
        alert.okButton()
    }
}
