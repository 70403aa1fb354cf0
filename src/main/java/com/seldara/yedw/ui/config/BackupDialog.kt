package com.seldara.yedw.ui.config

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.backup.BackupManager
import app.log.AppLog
import app.util3.ToastUtils
import com.dongnan.novel.R
import core.AppSettings
import kotlinx.coroutines.launch

/**
 * Asks before backing up into the picked folder (saved as the backup folder), or into the saved
 * backup folder when no uri is given.
 */
open class BackupDialog(private val uri: Uri? = null) : DialogFragment() {

    /** The saved backup folder's backup; the number is the caller's mode, the same for each. */
    constructor(mode: Int) : this(null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val path = uri?.let { if (it.scheme == "content") it.toString() else it.path } ?: AppSettings.backupPath
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.backup)
            .setMessage(path ?: getString(R.string.scope_content))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                path ?: return@setPositiveButton
                AppSettings.backupPath = path
                val activity = requireActivity()
                activity.lifecycleScope.launch {
                    runCatching { BackupManager.runBackup(activity, path) }
                        .onSuccess { ToastUtils.success(activity, R.string.backup_success) }
                        .onFailure {
                            AppLog.append("备份出错\n${it.localizedMessage}", it)
                            ToastUtils.toastOnUi(activity, activity.getString(R.string.backup_fail, it.localizedMessage))
                        }
                }
            }
            .create()
    }
}

/** BackupDialog for a picked folder, under the names the backup screen gives its pickers. */
class ConfigFileBackupDialog(uri: Uri? = null, mode: Int = 0) : BackupDialog(uri)

class ConfigUriBackupDialog(uri: Uri? = null, mode: Int = 0) : BackupDialog(uri)
