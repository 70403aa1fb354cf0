/*
 * Deletes one bookmark through the DAO on the IO dispatcher, suspending the caller until the
 * delete returns.
 */
package com.seldara.yedw.ui.book.toc

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteBookmark(bookmark: Bookmark) {
    withContext(Dispatchers.IO) {
        appDb.bookmarkDao.delete(bookmark)
    }
}
