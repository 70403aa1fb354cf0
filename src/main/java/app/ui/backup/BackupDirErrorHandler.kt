/*
 * Called with a backup failure from the configuration fragment. It records the throwable in the
 * app log, then shows the fragment's formatted failure string as a toast.
 */
package app.ui.backup

import app.log.AppLog
import app.util3.ToastUtils
import com.seldara.yedw.App
import com.seldara.yedw.ui.config.BackupConfigFragment
import com.dongnan.novel.R

/**
 * 备份错误处理器
 */
class BackupDirErrorHandler(private val fragment: BackupConfigFragment) {
    
    suspend operator fun invoke(e: Throwable) {
        AppLog.append("备份出错\n${e.localizedMessage}", e)
        ToastUtils.toastOnUi(
            App.instance!!,
            fragment.getString(R.string.backup_fail, e.localizedMessage)
        )
    }
}
