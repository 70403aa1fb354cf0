package app.ui.listeners2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.bookmark.BookmarkDetailActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by the detail screen's delete button: deletes the bookmark shown, tells the bookmark
 * list which row went (event DELETE_BOOKMARK with the list position) and closes the screen.
 */
class BookmarkDetailTask(
    private val activity: BookmarkDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val bookmark = activity.bookmark ?: return
        withContext(Dispatchers.IO) {
            appDb.bookmarkDao.delete(bookmark)
        }
        LiveEventBus.get("DELETE_BOOKMARK", Int::class.javaObjectType).post(activity.editPos ?: -1)
        activity.finish()
    }
}
