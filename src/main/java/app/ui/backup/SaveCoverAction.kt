package app.ui.backup

import androidx.fragment.app.Fragment
import app.util3.PreferenceHelper
import java.io.File

/**
 * A picked default cover (CallbackDispatcher kind 1, through UriExtensions.readUri): the image
 * [fileName] is written to covers/ under the app's files and its path saved under [key].
 */
class SaveCoverAction(private val fragment: Fragment, private val key: String) : (String, ByteArray) -> Unit {

    override fun invoke(fileName: String, bytes: ByteArray) {
        val context = fragment.requireContext()
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "covers").apply { mkdirs() }
        val file = File(dir, "$key.${fileName.substringAfterLast('.', "jpg")}")
        file.writeBytes(bytes)
        PreferenceHelper.putPrefString(context, key, file.absolutePath)
    }
}
