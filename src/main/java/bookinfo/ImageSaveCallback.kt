package bookinfo

import com.seldara.yedw.ui.book.info.edit.BookInfoEditActivity
import java.io.File

/** A picked cover image (file name, bytes) is kept in the app's covers folder and becomes the edited book's cover. */
class ImageSaveCallback(private val activity: BookInfoEditActivity) : (String, ByteArray) -> Unit {

    override fun invoke(name: String, bytes: ByteArray) {
        val dir = File(activity.filesDir, "covers").apply { mkdirs() }
        val file = File(dir, name)
        file.writeBytes(bytes)
        activity.coverChangeTo(file.absolutePath)
    }
}
