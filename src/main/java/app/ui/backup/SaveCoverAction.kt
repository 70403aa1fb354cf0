package app.ui.backup

import androidx.fragment.app.Fragment
import app.util3.PreferenceHelper
import java.io.File
import java.io.InputStream

/**
 * A picked default cover (CallbackDispatcher kind 1): the image [fileName] read from [inputStream]
 * is copied to covers/ under the app's files and its path saved under [key].
 */
class SaveCoverAction(private val fragment: Fragment, private val key: String) : (String, InputStream) -> Unit {

    override fun invoke(fileName: String, inputStream: InputStream) {
        val context = fragment.requireContext()
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "covers").apply { mkdirs() }
        val file = File(dir, "$key.${fileName.substringAfterLast('.', "jpg")}")
        file.outputStream().use { inputStream.copyTo(it) }
        PreferenceHelper.putPrefString(context, key, file.absolutePath)
    }
}
