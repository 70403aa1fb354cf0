/*
 * Reads a picked uri's whole content into memory. A content uri is read through the content
 * resolver, and any other uri is read as a plain file path.
 */
package app.util.ext

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import app.util3.ContentUriUtils
import app.util3.ToastUtils
import java.io.File

object UriExtensions {

    /** Reads the file [uri] names and hands its name and bytes to [block]; a failure is toasted. */
    @JvmStatic
    fun readUri(fragment: Fragment, uri: Uri, block: (String, ByteArray) -> Unit) {
        val context = fragment.requireContext()
        try {
            if (ContentUriUtils.isContentScheme(uri)) {
                // The name falls back to the last path segment, then to an empty string.
                val name = DocumentFile.fromSingleUri(context, uri)?.name ?: uri.lastPathSegment ?: ""
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                block(name, bytes)
            } else {
                val file = File(uri.path!!)
                block(file.name, file.readBytes())
            }
        } catch (e: Exception) {
            // Any exception ends here as a toast: a null stream or path hit by !!, or one thrown
            // by block.
            ToastUtils.toastOnUi(context, e.localizedMessage ?: "read uri error")
        }
    }
}
