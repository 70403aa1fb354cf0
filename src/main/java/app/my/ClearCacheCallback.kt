package app.my

import app.ui.dialog.TipDialog
import com.seldara.yedw.ui.main.my.MyFragment
import core.ConfigStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The My tab's clear-cache confirmation. Its caller passes 取消 as the confirm text and 确定 as
 * the cancel text, so the button labelled 确定 (onCancel) deletes the cached chapters (book_cache, where
 * AppConfig.contentFile stores them) and the app's cache folder, then says so.
 */
class ClearCacheCallback(private val fragment: MyFragment) : TipDialog.TipActionListener {

    override fun onConfirm(dialog: TipDialog) {
        dialog.dismiss()
    }

    override fun onCancel(dialog: TipDialog) {
        dialog.dismiss()
        val context = fragment.requireContext().applicationContext
        fragment.launch {
            withContext(Dispatchers.IO) {
                File(context.filesDir, "book_cache").deleteRecursively()
                context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            }
            ConfigStore.toast(context, "缓存已清除")
        }
    }
}
