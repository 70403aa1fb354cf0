/*
 * Error callback for backups started from the settings screen. It logs the throwable with its
 * message, then shows the activity's formatted backup-failure toast; the scope is unused.
 */
package app.ui.backup

import app.log.AppLog
import app.util3.ToastUtils
import com.seldara.yedw.App
import com.seldara.yedw.ui.config.SettingActivity
import com.dongnan.novel.R
import kotlinx.coroutines.CoroutineScope

class SettingBackupErrorHandler(private val activity: SettingActivity) :
    suspend (CoroutineScope, Throwable) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLog.append("备份出错\n${e.localizedMessage}", e)
        ToastUtils.toastOnUi(App.instance!!, activity.getString(R.string.backup_fail, e.localizedMessage))
    }
}
