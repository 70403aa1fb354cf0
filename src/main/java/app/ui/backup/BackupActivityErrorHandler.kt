package app.ui.backup

import app.log.AppLog
import app.util3.ToastUtils
import com.seldara.yedw.App
import com.seldara.yedw.ui.config.BackupConfigActivity
import com.dongnan.novel.R

class BackupActivityErrorHandler(private val activity: BackupConfigActivity) {
    
    /**
     * Logs the error with its stack trace and shows the localized message in a toast.
     */
    suspend operator fun invoke(e: Throwable) {
        AppLog.append("备份出错\n${e.localizedMessage}", e)
        ToastUtils.toastOnUi(App.instance!!, activity.getString(R.string.backup_fail, e.localizedMessage))
    }
}
