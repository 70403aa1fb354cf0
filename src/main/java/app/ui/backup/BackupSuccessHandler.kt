/*
 * Success callback for a backup coroutine: it ignores the scope and its Unit result, and shows the
 * backup-success toast.
 */
package app.ui.backup

import app.util3.ToastUtils
import com.seldara.yedw.App
import com.dongnan.novel.R
import kotlinx.coroutines.CoroutineScope

class BackupSuccessHandler : suspend (CoroutineScope, Unit) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        ToastUtils.success(App.instance!!, R.string.backup_success)
    }
}
