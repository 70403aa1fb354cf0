/*
 * Builds a checked list from BackupManager.ignoreConfig when the dialog is created, and writes the
 * config back through save() each time the dialog is dismissed.
 */
package com.seldara.yedw.ui.config

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.backup.BackupManager
import app.ui.backup.CheckedItemsDialog
import app.util3.AlertBuilder
import com.dongnan.novel.R

/** The restore ignore list (CheckedItemsDialog's items), each checked as stored; saved on dismissal. */
class RestoreIgnoreDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = BackupManager.ignoreConfig
        // Holds one flag per ignore key, in key order. A key missing from configMap counts as
        // unchecked, because only true matches.
        val checked = BooleanArray(config.ignoreKeys.size) { config.configMap[config.ignoreKeys[it]] == true }
        return AlertBuilder<DialogInterface>(requireContext()).apply {
            setTitle(R.string.restore_ignore)
            CheckedItemsDialog(checked)(this)
        }.build()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BackupManager.ignoreConfig.save()
    }
}
