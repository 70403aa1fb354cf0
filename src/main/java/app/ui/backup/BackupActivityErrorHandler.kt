/*
 * Handles a failed backup coroutine on the backup configuration screen. It logs the throwable with
 * its message, then shows a failure toast carrying the localized message.
 */
package app.ui.backup

import app.log.AppLog
import app.util3.ToastUtils
import com.seldara.yedw.App
import com.seldara.yedw.ui.config.BackupConfigActivity
import com.dongnan.novel.R
import kotlinx.coroutines.CoroutineScope

class BackupActivityErrorHandler(private val activity: BackupConfigActivity) :
    suspend (CoroutineScope, Throwable) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLog.append("备份出错\n${e.localizedMessage}", e)
        ToastUtils.toastOnUi(App.instance!!, activity.getString(R.string.backup_fail, e.localizedMessage))
    }
}
