package com.seldara.yedw.ui.config

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.backup.RestoreManager
import app.log.AppLog
import app.util3.ToastUtils
import com.dongnan.novel.R
import core.AppSettings
import kotlinx.coroutines.launch

/** Asks before restoring from the picked folder, or from the saved backup folder when no uri is given. */
open class RestoreDialog(private val uri: Uri? = null) : DialogFragment() {

    /** The saved backup folder's restore; the number is the caller's mode, the same for each. */
    constructor(mode: Int) : this(null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val path = uri?.let { if (it.scheme == "content") it.toString() else it.path } ?: AppSettings.backupPath
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.recovery_keep)
            .setMessage(path ?: getString(R.string.scope_content))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                path ?: return@setPositiveButton
                val activity = requireActivity()
                activity.lifecycleScope.launch {
                    runCatching { RestoreManager.restore(activity, path) }
                        .onSuccess { ToastUtils.toastOnUi(activity, "恢复成功") }
                        .onFailure {
                            AppLog.append("恢复出错\n${it.localizedMessage}", it)
                            ToastUtils.toastOnUi(activity, it.localizedMessage)
                        }
                }
            }
            .create()
    }
}

/** RestoreDialog for a picked folder, under the names the backup screen gives its pickers. */
class ConfigFileRestoreDialog(uri: Uri? = null, mode: Int = 0) : RestoreDialog(uri)

class ConfigUriRestoreDialog(uri: Uri? = null, mode: Int = 0) : RestoreDialog(uri)
