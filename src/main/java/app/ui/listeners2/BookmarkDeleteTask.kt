/*
 * A coroutine body, written as a function object, that deletes a bookmark on the IO dispatcher,
 * then reports its list position to the dialog's callback and dismisses the dialog.
 */
package app.ui.listeners2

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by BookmarkDeleteListener: deletes the bookmark, tells the dialog's listener which
 * position went and closes the dialog.
 */
open class BookmarkDeleteTask(
    private val dialog: BookmarkDialog,
    private val position: Int,
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        withContext(Dispatchers.IO) {
            appDb.bookmarkDao.delete(bookmark)
        }
        // A dialog without a callback is still dismissed.
        BookmarkDialog.findCallback(dialog)?.onPositionDeleted(position)
        dialog.dismiss()
    }
}
