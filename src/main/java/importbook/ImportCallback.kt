package importbook

import com.seldara.yedw.ui.book.local.ImportBookActivity

/** After an import: the list is read again, so the imported files show as on the shelf. */
class ImportCallback(private val activity: ImportBookActivity) : () -> Unit {

    override fun invoke() {
        activity.selectAll = false
        activity.upFiles()
    }
}
