/*
 * Holds the book being edited in bookData, read from the database by url on a background task;
 * saveBook updates that row and calls back only on success.
 */
package com.seldara.yedw.ui.book.info.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book

/** The book being edited (by its url) and its saving. */
class BookInfoEditViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val bookData = MutableLiveData<Book>()

    fun loadBook(bookUrl: String) {
        execute {
            // A url with no stored book posts nothing, so the form stays empty.
            appDb.bookDao.getBook(bookUrl)?.let { bookData.postValue(it) }
        }
    }

    fun saveBook(book: Book, success: (() -> Unit)?) {
        execute {
            appDb.bookDao.update(book)
        }.onSuccess {
            success?.invoke()
        }
    }
}
