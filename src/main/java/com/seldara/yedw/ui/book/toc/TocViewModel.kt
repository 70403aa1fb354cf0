/*
 * Holds the state shared by the contents screen and its pages: the book URL, the loaded book and
 * the search receiver.
 */
package com.seldara.yedw.ui.book.toc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.entities.Book

class TocViewModel(application: Application) : BaseViewModel(application) {
    interface SearchListener {
        fun onSearch(key: String)
    }

    /**
     * This stays null until a page registers itself, and searches made while it is null reach no
     * one.
     */
    var searchListener: SearchListener? = null
    var bookUrl: String = ""
    var bookLiveData = MutableLiveData<Book>()
}
