package readmenu

import android.view.View
import android.widget.EditText
import app.ui.dialog.EditDialog
import app.ui.menu.ToolbarMenuActions
import app.util3.PreferenceHelper
import app.util3.showDialogFragment
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.changesource.ChangeChapterSourceDialog
import com.seldara.yedw.ui.book.read.config.TocRegexDialog
import com.seldara.yedw.ui.book.read.CacheRangeDialogListener
import com.seldara.yedw.ui.book.read.ContentEditDialog
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.book.read.ReadMenu
import com.seldara.yedw.utils.findActivity
import com.dongnan.novel.R
import np.NPFog

/** The more popup's rows, each handed to the reading screen. */
class PopupMenuCallback(private val menu: ReadMenu) : ToolbarMenuActions {
    private val callBack get() = ReadMenu.callBackOf(menu)
    private val activity get() = menu.findActivity() as ReadBookActivity

    override fun onAbout() {
        AppConfig.book?.let { callBack.openBookInfoActivity(it) }
    }

    override fun onISB() = callBack.changeSource()

    /**
     * Caches a chapter range, first to last chapter offered. EditDialog's layout is hidden behind
     * NPFog (README): where it lacks the dialog's views, the offered range is confirmed as is.
     */
    override fun onDownloadAll() {
        val book = AppConfig.book ?: return
        val dialog = EditDialog(activity, "1", book.totalChapterNum.toString())
        dialog.listener = CacheRangeDialogListener(activity, book)
        val layout = activity.layoutInflater.inflate(NPFog.d(R.layout.banner_image), null)
        if (layout.findViewById<View>(NPFog.d(R.id.tv_source_state)) != null) return dialog.show()
        dialog.listener.onConfirm(dialog, EditText(activity).apply { setText(dialog.firstValue) },
            EditText(activity).apply { setText(dialog.secondValue) })
    }

    override fun onEditMain() {
        activity.showDialogFragment(ContentEditDialog())
    }

    override fun onHeaderRight() = callBack.refreshContent()

    override fun onFemale() = callBack.addBookmark()

    /** A local text book's chapters split again by the chapter-title rule picked. */
    override fun onTocRegex() = activity.showDialogFragment(TocRegexDialog())

    /** The open chapter's text taken from the same book on another source. */
    override fun onChapterChangeSource() {
        val book = AppConfig.book ?: return
        activity.showDialogFragment(ChangeChapterSourceDialog(book.name, book.author, AppConfig.curTextChapter?.title ?: ""))
    }

    override fun onShare() {
        val book = AppConfig.book ?: return
        PreferenceHelper.shareText(activity, "${book.name} ${book.author}", book.name)
    }
}
