/*
 * Reads the whole picked file into memory on the caller's dispatcher, then hands the bytes to the
 * dialog's importConfig on Dispatchers.Main.
 */
package bgconfig

import android.net.Uri
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Imports the style zip the user picked in BgTextConfigDialog. */
class ConfigImportTask(
    private val dialog: BgTextConfigDialog,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null stream throws NullPointerException, so invoke ends before importConfig is called.
        val bytes = dialog.requireContext().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        withContext(Dispatchers.Main) { dialog.importConfig(bytes) }
    }
}
