package app.ui.listeners

import app.ui.listeners2.BookmarkSaveTask
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog
import kotlin.coroutines.Continuation

/** BookmarkSaveTask for a bookmark that has no place in a list (a new one). */
class SaveBookmarkTask(dialog: BookmarkDialog, bookmark: Bookmark, completion: Continuation<*>?) :
    BookmarkSaveTask(dialog, -1, bookmark, completion)
