package app.listeners

import kotlinx.coroutines.CoroutineScope

/** Runs the import's done callback once the selected sources are stored. */
class ImportSuccessBlock(private val doneCallback: ImportSourceDoneCallback) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        doneCallback.invoke()
    }
}
