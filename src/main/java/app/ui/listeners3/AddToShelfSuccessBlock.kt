package app.ui.listeners3

import kotlinx.coroutines.CoroutineScope

/** The add-to-shelf job's success: runs its callback. */
class AddToShelfSuccessBlock(private val callback: AddToShelfCallback) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback.invoke()
    }
}
