/*
 * The success step after an export: the scope, the Unit result and the constructor's continuation
 * go unused, and the toast fills the bg_text_export_done string with the file name.
 */
package bgconfig

import app.util3.ToastUtils
import com.dongnan.novel.R
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** BgTextConfigDialog's export ended: a toast names the file. */
class ConfigExportDoneTask(
    private val dialog: BgTextConfigDialog,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        ToastUtils.showToast(dialog, dialog.getString(R.string.bg_text_export_done, fileName))
    }
}
