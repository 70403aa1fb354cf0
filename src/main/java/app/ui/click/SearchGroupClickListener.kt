package app.ui.click

import android.content.Intent
import android.view.View
import app.about.ui.MultiClickListener
import app.ui.dialog.PopupDialog
import app.ui.settings.ToolbarMenuPopup
import app.util3.PreferenceHelper
import com.seldara.yedw.data.appDb
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.about.ReadRecordActivity
import com.seldara.yedw.ui.book.bookmark.BookmarkDetailActivity
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.document.launch
import com.seldara.yedw.ui.main.my.MyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [kind] selects the screen that [target] is: 1 the bookmark detail's 去阅读 (the reader opens the
 * book at the bookmark; a book not on the shelf is searched), 7 the result screen's search-mode
 * button (picks precise or fuzzy search, stores it as precisionSearch, shows it and searches the
 * key again), 14 the more-settings 5-minute screen-on choice, 15 My tab's reading-history row or
 * the settings' books-folder row (by the target's type), 18 the read menu's 缓存全部 row.
 */
class SearchGroupClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as BookmarkDetailActivity
                val bookmark = activity.bookmark ?: return
                activity.launch {
                    val book = withContext(Dispatchers.IO) {
                        appDb.bookDao.getBook(bookmark.bookName, bookmark.bookAuthor)?.also {
                            it.durChapterIndex = bookmark.chapterIndex
                            it.durChapterPos = bookmark.chapterPos
                            appDb.bookDao.update(it)
                            // A reader still holding the book takes the new position.
                            if (AppConfig.book?.bookUrl == it.bookUrl) AppConfig.resetData(it)
                        }
                    }
                    if (book == null) SearchActivity.start(activity, bookmark.bookName, true)
                    else activity.launcher.launch(
                        Intent(activity, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl)
                    )
                }
            }
            7 -> {
                val activity = target as ResultActivity
                val dialog = PopupDialog(activity, PreferenceHelper.getBoolean(activity, "precisionSearch", false))
                dialog.setOnSelectListener { precise ->
                    PreferenceHelper.putBoolean(activity, "precisionSearch", precise)
                    activity.binding.tvSearchType.text = if (precise) "精准搜索" else "模糊搜索"
                    activity.startSearch()
                }
                dialog.show()
            }
            14 -> MultiClickListener(target, 14).onClick(v)
            15 -> {
                if (target is SettingActivity) {
                    target.handleFileLauncher.launch()
                    return
                }
                val fragment = target as MyFragment
                fragment.startActivity(Intent(fragment.requireContext(), ReadRecordActivity::class.java))
            }
            else -> {
                // Dismissed first, so the cache range dialog does not stack on the popup.
                val popup = target as ToolbarMenuPopup
                popup.dismiss()
                popup.callback.onDownloadAll()
            }
        }
    }
}
