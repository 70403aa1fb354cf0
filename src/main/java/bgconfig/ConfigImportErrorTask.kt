/*
 * The import's error step: the scope and the continuation go unused, and
 * ConfigStore.getErrorMessage turns the thrown error into the text of the dialog's toast.
 */
package bgconfig

import app.util3.ToastUtils
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import core.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** BgTextConfigDialog's import failed: the error is toasted. */
class ConfigImportErrorTask(
    private val dialog: BgTextConfigDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtils.showToast(dialog, ConfigStore.getErrorMessage(e))
    }
}
