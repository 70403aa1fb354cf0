/*
 * Opens one output stream, chosen by the uri's scheme, and writes the current reading style into
 * it as a zip. Nothing is caught here: a missing folder, file or stream, or a failed write, leaves
 * invoke as an exception.
 */
package bgconfig

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.google.gson.Gson
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation

/**
 * Writes the selected style as [fileName] (a zip: config.json, plus the background picture when
 * the style has one) into the folder [uri] picked for BgTextConfigDialog's export.
 */
class ConfigExportTask(
    private val dialog: BgTextConfigDialog,
    private val uri: Uri,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = dialog.requireContext()
        // Content uris are document-tree folders, so they are reached through DocumentFile and the
        // content resolver.
        val out: OutputStream = if (uri.scheme == "content") {
            val dir = DocumentFile.fromTreeUri(context, uri) ?: throw IllegalStateException("no folder")
            // An earlier file of the same name is deleted first, so the export replaces it instead
            // of sitting beside it.
            dir.findFile(fileName)?.delete()
            val doc = dir.createFile("application/zip", fileName) ?: throw IllegalStateException("no file")
            context.contentResolver.openOutputStream(doc.uri) ?: throw IllegalStateException("no file")
        } else {
            // For other schemes, uri.path is read as a folder on disk; a null path throws.
            File(uri.path!!, fileName).outputStream()
        }
        val config = ReadBookConfig.durConfig
        // use closes the zip, and with it the output stream, even when a write throws.
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("config.json"))
            zip.write(Gson().toJson(config).toByteArray())
            zip.closeEntry()
            val bg = File(config.bgStr)
            // With bgType 0, or when bgStr names no existing file, the zip holds config.json
            // alone; otherwise the picture goes in under its own file name.
            if (config.bgType != 0 && bg.isFile) {
                zip.putNextEntry(ZipEntry(bg.name))
                // Only the picture's input is closed here; the zip stays open for closeEntry.
                bg.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
