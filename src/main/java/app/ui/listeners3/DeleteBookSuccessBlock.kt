package app.ui.listeners3

import kotlinx.coroutines.CoroutineScope

/** The remove-from-shelf job's success: runs its callback. */
class DeleteBookSuccessBlock(private val callback: RemoveFromShelfCallback) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback.invoke()
    }
}
