/*
 * Once storage permission is granted, saves the chosen backup path and runs the backup in an
 * AppScope coroutine. It then toasts success, or logs the error and toasts the failure message.
 */
package app.ui.backup

import app.backup.BackupManager
import core.AppSettings
import coroutine.AppScope
import app.log.AppLog
import app.util3.ToastUtils
import com.seldara.yedw.App
import android.content.Context
import com.dongnan.novel.R

/**
 * 保存备份路径并执行备份 (the backup screen's storage permission granted: MenuClickListener kind 8)
 */
class PermissionGrantListener(
    private val path: String,
    private val context: Context
) : (() -> Unit) {
    
    override fun invoke() {
        // The path is saved before the backup runs, so it stays stored even when runBackup then
        // fails.
        val coroutine = AppScope.async {
            AppSettings.saveBackupPath(path)
            BackupManager.runBackup(context, path)
        }
        coroutine.success = AppScope.Callback(null) {
            ToastUtils.success(App.instance!!, R.string.backup_success)
        }
        coroutine.error = AppScope.Callback(null) {
            AppLog.append("备份出错\n${it.localizedMessage}", it)
            ToastUtils.toastOnUi(
                App.instance!!,
                context.getString(R.string.backup_fail, it.localizedMessage)
            )
        }
    }
}
