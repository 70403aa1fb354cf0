/*
 * Handles a failed restore. The full throwable goes into the app log under a 恢复出错 heading, and its
 * localized message is shown in a restore_fail toast.
 */
package app.ui.backup

import app.log.AppLog
import app.util3.ToastUtils
import com.dongnan.novel.R
import com.seldara.yedw.ui.config.BackupConfigActivity
import kotlinx.coroutines.CoroutineScope

/** A failed restore of BackupConfigActivity: logged, and its message shown. */
class BackupErrorAction(private val activity: BackupConfigActivity) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLog.append("恢复出错\n${e.localizedMessage}", e)
        ToastUtils.toastOnUi(activity, activity.getString(R.string.restore_fail, e.localizedMessage))
    }
}
