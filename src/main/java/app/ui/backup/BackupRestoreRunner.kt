/*
 * Runs RestoreManager's restore with the fragment's context; requireContext throws if the fragment
 * is not attached.
 */
package app.ui.backup

import app.backup.RestoreManager
import com.seldara.yedw.ui.config.BackupConfigFragment

/**
 * 恢复备份
 */
class BackupRestoreRunner(private val fragment: BackupConfigFragment) {
    
    suspend fun run() {
        RestoreManager.restore(fragment.requireContext())
    }
}
