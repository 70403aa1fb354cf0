package core

import android.content.Context
import java.io.File

/**
 * Installs itself as the uncaught-exception handler: the crash's stack trace is written to
 * crash.log in the cache directory, then the previous handler runs.
 */
class AppInitializer(private val context: Context) : Thread.UncaughtExceptionHandler {

    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        runCatching {
            File(context.cacheDir, "crash.log").writeText(e.stackTraceToString())
        }
        previous?.uncaughtException(thread, e)
    }
}
