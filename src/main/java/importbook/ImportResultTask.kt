package importbook

import kotlinx.coroutines.CoroutineScope

/** Runs the import screen's callback once the import has ended. */
class ImportResultTask(private val callback: ImportCallback) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback.invoke()
    }
}
