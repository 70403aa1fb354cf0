package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

object ContextExtensions {

    /** Keeps read and write access to a picked document or folder after the app restarts. */
    @JvmStatic
    fun handleDocumentUri(context: Context, uri: Uri) {
        context.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
}
