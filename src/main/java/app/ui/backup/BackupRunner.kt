/*
 * Coroutine body that backs up into the given path through BackupManager, using the activity as
 * context; the scope argument is not used.
 */
package app.ui.backup

import app.backup.BackupManager
import com.seldara.yedw.ui.config.BackupConfigActivity
import kotlinx.coroutines.CoroutineScope

class BackupRunner(private val activity: BackupConfigActivity, private val backupPath: String) :
    suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        BackupManager.runBackup(activity, backupPath)
    }
}
