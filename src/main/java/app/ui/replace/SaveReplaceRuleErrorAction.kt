package app.ui.replace

import kotlinx.coroutines.CoroutineScope

/** A failed rule save goes to the edit screen's callback. */
class SaveReplaceRuleErrorAction(private val callback: ReplaceEditCallback) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        callback.invoke(e)
    }
}
