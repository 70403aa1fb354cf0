package app.ui.backup

import app.backup.RestoreManager
import com.seldara.yedw.ui.config.BackupConfigActivity
import kotlinx.coroutines.CoroutineScope

/** The restore button of BackupConfigActivity (ClickDispatcher kind 11): restores the saved backup folder. */
class BackupSuspendAction(private val activity: BackupConfigActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RestoreManager.restore(activity)
    }
}
