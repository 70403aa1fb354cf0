package app.ui.listeners

import app.ui.listeners2.BookmarkDeleteTask
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog
import kotlin.coroutines.Continuation

/** The bookmark dialog's delete (BookmarkDeleteTask) for a bookmark that has no place in a list. */
class BookmarkDialogJob(dialog: BookmarkDialog, bookmark: Bookmark, completion: Continuation<*>?) :
    BookmarkDeleteTask(dialog, -1, bookmark, completion)
