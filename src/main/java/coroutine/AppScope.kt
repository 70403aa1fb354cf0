package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A block of work run in a coroutine scope, by default the app-wide one on the IO dispatcher. The
 * success or error callback set after it starts runs when it ends, on the callback's context or
 * else the main thread.
 */
class AppScope<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {

    class Callback<VALUE>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(VALUE) -> Unit
    )

    var success: Callback<T>? = null
    var error: Callback<Throwable>? = null

    /** Sets the success callback (Java sets [success] in place). */
    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit) =
        apply { success = Callback(context, block) }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit) =
        apply { error = Callback(context, block) }

    val job: Job = scope.launch(context) {
        val result = try {
            block()
        } catch (e: Throwable) {
            // Callbacks are read on the main thread, where they are set right after the start, so
            // a block that ends first still finds them.
            withContext(Dispatchers.Main) { error }?.let {
                withContext(it.context ?: Dispatchers.Main) { it.block(this, e) }
            }
            return@launch
        }
        withContext(Dispatchers.Main) { success }?.let {
            withContext(it.context ?: Dispatchers.Main) { it.block(this, result) }
        }
    }

    companion object {

        @JvmField
        val DEFAULT: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Cancels the running source check when one has set it. */
        var cancelListener: ((Any?) -> Unit)? = null

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): AppScope<T> = AppScope(scope, context, block)

        fun launch(block: suspend CoroutineScope.() -> Unit): Job = DEFAULT.launch(block = block)

        fun runAsync(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    }
}
