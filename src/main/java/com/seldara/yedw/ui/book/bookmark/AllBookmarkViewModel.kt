/*
 * Runs the bookmark list screen's database reads and deletes inside execute and passes results
 * back through callbacks. Both delete paths renumber the remaining bookmarks' order values after
 * deleting. Only the batch delete reports back when it is done.
 */
package com.seldara.yedw.ui.book.bookmark

import android.app.Application

import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllBookmarkViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The full list comes from getAll and reaches the caller through execute's onSuccess.
     */
    fun fetchBookmarks(onSuccess: (List<Bookmark>) -> Unit) {

        // 执行异步加载操作
        execute {
            // 加载所有书签
            appDb.bookmarkDao.getAll()
        }.onSuccess { result ->
            // 在加载成功后更新 UI 层
            onSuccess(result)
        }
    }

    // 删除选中的收藏
    fun deleteSelectedBookmarks(bookmarks: Set<Bookmark>, onSuccess: () -> Unit) {
        execute {
            // An empty set deletes nothing, but the remaining bookmarks are still renumbered.
            bookmarks.forEach { bookmark ->
                appDb.bookmarkDao.delete(bookmark)
            }
            val updatedBookmarks = appDb.bookmarkDao.getListsetSort()

            if (updatedBookmarks.isNotEmpty()) {
                // Each remaining bookmark gets an order above the current last one, 10 apart, in
                // the sequence getListsetSort returns; for example, orders 10, 20, 30 become 40,
                // 50, 60.
                val newOrder = updatedBookmarks.last().order + 10 // 递增
                updatedBookmarks.forEachIndexed { index, bookmark ->
                    bookmark.order = newOrder + (index * 10)
                    appDb.bookmarkDao.update(bookmark)
                }
            }
        }.onSuccess {
            onSuccess() // 成功回调
        }
    }

    //删除单条收藏
    fun deleteBookmark(selectedBookmark: Bookmark) {
        // This path takes no callback, so the caller is not told when the delete and renumbering
        // end.
        execute {
            appDb.bookmarkDao.delete(selectedBookmark)
            val updatedBookmarks = appDb.bookmarkDao.getListsetSort()

            if (updatedBookmarks.isNotEmpty()) {
                val newOrder = updatedBookmarks.last().order + 10 // 递增
                updatedBookmarks.forEachIndexed { index, bookmark ->
                    bookmark.order = newOrder + (index * 10)
                    appDb.bookmarkDao.update(bookmark)
                }
            }
        }
    }

    // 从指定书籍加载收藏夹
    fun loadBookBookmarks(
        bookName: String,
        bookAuthor: String,
        onSuccess: (List<Bookmark>) -> Unit
    ) {
        execute {
            val bookmarks = appDb.bookmarkDao.getByBook(bookName, bookAuthor)
            // The callback runs inside the execute block on the main dispatcher, not through
            // onSuccess.
            withContext(Dispatchers.Main) {
                onSuccess(bookmarks) // 返回加载到的书签列表
            }
        }
    }

}
