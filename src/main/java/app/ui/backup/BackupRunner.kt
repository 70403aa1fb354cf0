package app.ui.backup

import app.backup.BackupManager
import com.seldara.yedw.ui.config.BackupConfigActivity

class BackupRunner(private val activity: BackupConfigActivity, private val backupPath: String) {
    
    /**
     * Runs the backup to backupPath within the caller's coroutine.
     */
    suspend fun run() {
        BackupManager.runBackup(activity, backupPath)
    }
}
