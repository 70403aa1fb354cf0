package app.listeners

import kotlinx.coroutines.CoroutineScope

/** Runs the rule import's done callback once the job has ended. */
class ImportRulesCallbackBlock(private val doneCallback: ImportRulesDoneCallback) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        doneCallback.invoke()
    }
}
