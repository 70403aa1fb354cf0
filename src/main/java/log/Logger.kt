package log

import android.util.Log
import app.log.AppLog

/** Writes to logcat; errors also go to the app's own log (AppLog). */
object Logger {

    private const val TAG = "yedw"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(error: Throwable) {
        Log.e(TAG, error.localizedMessage, error)
        AppLog.put(error.localizedMessage ?: error.toString(), error)
    }
}
