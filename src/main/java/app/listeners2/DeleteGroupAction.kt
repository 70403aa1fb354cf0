package app.listeners2

import android.content.DialogInterface
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.group.GroupEditDialog
import coroutine.AppScope

/** The delete alert's confirm: removes the edited group and closes its edit dialog. */
class DeleteGroupAction(private val dialog: GroupEditDialog) : (DialogInterface) -> Unit {

    override fun invoke(alert: DialogInterface) {
        dialog.bookGroup?.let { group -> AppScope.launch { appDb.bookGroupDao.delete(group) } }
        dialog.dismissAllowingStateLoss()
    }
}
