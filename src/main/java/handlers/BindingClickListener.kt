package handlers

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.data.appDb
import com.seldara.yedw.databinding.ActivityBookmarkDetailBinding
import com.seldara.yedw.ui.book.bookmark.BookmarkDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A click that reads a screen's binding; the kind picks the screen. Kind 1: the bookmark detail's
 * save button stores the edited note, hands the bookmark with its list position to the bookmark
 * list (event REFRESH_BOOKMARK) and closes the screen.
 */
class BindingClickListener(private val kind: Int, private val target: Any, private val binding: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as BookmarkDetailActivity
                val binding = binding as ActivityBookmarkDetailBinding
                val bookmark = activity.bookmark ?: return
                bookmark.content = binding.editContent.text?.toString() ?: ""
                activity.launch {
                    withContext(Dispatchers.IO) {
                        appDb.bookmarkDao.update(bookmark)
                    }
                    LiveEventBus.get("REFRESH_BOOKMARK", Pair::class.java)
                        .post(Pair(bookmark, activity.editPos ?: -1))
                    activity.finish()
                }
            }
        }
    }
}
