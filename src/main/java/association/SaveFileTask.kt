package association

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.seldara.yedw.ui.association.FileAssociationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies an opened book file into the import folder and adds the copy to the shelf (the opened
 * uri may not stay readable); when the copy can't be made, the opened file itself is added.
 */
class SaveFileTask(
    private val treeUri: Uri,
    private val activity: FileAssociationActivity,
    private val fileUri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val copy = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val name = DocumentFile.fromSingleUri(activity, fileUri)?.name
                    ?: fileUri.lastPathSegment!!.substringAfterLast('/')
                val dir = DocumentFile.fromTreeUri(activity, treeUri)!!
                val file = dir.findFile(name) ?: dir.createFile("application/octet-stream", name)!!
                activity.contentResolver.openInputStream(fileUri)!!.use { input ->
                    activity.contentResolver.openOutputStream(file.uri)!!.use { input.copyTo(it) }
                }
                file.uri
            }.getOrNull()
        }
        activity.viewModel.importBook(copy ?: fileUri)
    }
}
