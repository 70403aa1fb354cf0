/*
 * Downloads the bytes at url with a new OkHttpClient and passes them to dialog.importConfig on the
 * main thread. An unsuccessful answer throws IllegalStateException before anything is imported.
 */
package reader.config.callbacks

import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads a style zip from the address typed in BgTextConfigDialog's alert and imports it. */
internal class ImportNetConfigTask(
    private val url: String,
    private val dialog: BgTextConfigDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // execute() blocks whatever thread the coroutine runs on. use closes the response even
        // when the status check throws.
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            response.body!!.bytes()
        }
        // importConfig is switched to Main because it works on the dialog.
        withContext(Dispatchers.Main) { dialog.importConfig(bytes) }
    }
}
