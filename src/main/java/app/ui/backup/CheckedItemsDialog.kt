package app.ui.backup

import app.backup.BackupManager
import app.util3.AlertBuilder

/**
 * 备份设置项目对话框
 */
class CheckedItemsDialog(
    private val checkedItems: BooleanArray
) : ((AlertBuilder<*>) -> Unit) {
    
    override fun invoke(builder: AlertBuilder<*>) {
        // Index i picks ignoreKeys[i], so titles and keys must keep the same order and length.
        builder.multiChoiceItems(
            BackupManager.ignoreConfig.titles,
            checkedItems
        ) { _, i, isChecked ->
            BackupManager.ignoreConfig.configMap[BackupManager.ignoreConfig.ignoreKeys[i]] = isChecked
        }
        // Choices stay only in configMap until the dialog is dismissed, when they are saved.
        builder.onDismiss {
            BackupManager.ignoreConfig.save()
        }
    }
}
