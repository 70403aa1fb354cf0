package app.ui.replace

import app.util3.ToastUtils
import kotlinx.coroutines.CoroutineScope

/** A replace rule that could not be stored: the editor stays open and tells why. */
class SaveReplaceRuleErrorAction(private val callback: ReplaceEditCallback) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtils.toastOnUi(callback.activity, e.localizedMessage ?: e.toString())
    }
}
