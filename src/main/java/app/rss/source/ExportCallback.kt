package app.rss.source

import android.content.DialogInterface
import app.util3.AlertBuilder
import com.google.gson.Gson
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.rss.source.manage.GroupManageDialog
import com.seldara.yedw.ui.rss.source.manage.RssSourceViewModel

/** The export alert of one group: shows the group's rss sources as JSON text. */
class ExportCallback(
    private val dialog: GroupManageDialog,
    private val group: String,
) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        val sources = appDb.rssSourceDao.getAll().filter { RssSourceViewModel.groupsOf(it).contains(group) }
        alert.setMessage(Gson().toJson(sources))
        alert.okButton()
    }
}
