package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Work that outlives any screen: it runs on the IO dispatcher in an app-wide scope. */
class AppScope {

    companion object {

        @JvmField
        val DEFAULT: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun launch(block: suspend CoroutineScope.() -> Unit): Job = DEFAULT.launch(block = block)
    }
}
