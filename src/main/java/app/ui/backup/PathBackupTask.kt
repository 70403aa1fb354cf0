package app.ui.backup

import app.backup.BackupManager
import com.seldara.yedw.App
import kotlinx.coroutines.CoroutineScope

/** Backs up into the folder [path] just picked (and saved as the backup path). */
class PathBackupTask(private val path: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BackupManager.runBackup(App.instance, path)
    }
}
