package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block started by BaseViewModel.execute: runs the given block in its scope.
 */
class ViewModelExecuteCoroutine private constructor() {
    
    /**
     * Returns the block's result unchanged and runs it in the receiver scope.
     */
    suspend fun CoroutineScope.execute(block: suspend CoroutineScope.() -> Any?): Any? = block()
}
