package app.ui.backup

import android.net.Uri
import app.backup.BackupManager
import com.seldara.yedw.App
import kotlinx.coroutines.CoroutineScope

/** Backs up into the document folder [uri] just picked (and saved as the backup path). */
class UriBackupTask(private val uri: Uri) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BackupManager.runBackup(App.instance, uri.toString())
    }
}
