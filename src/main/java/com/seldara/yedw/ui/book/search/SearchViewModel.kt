package com.seldara.yedw.ui.book.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chapter.SearchTask
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.data.entities.SearchKeyword
import kotlinx.coroutines.flow.MutableStateFlow

/** The search and result screens' model: runs the search task and keeps the search history. */
class SearchViewModel(application: Application) : BaseViewModel(application),
    SearchTask.SearchCallback {

    @JvmField
    val searchTask = SearchTask(application, viewModelScope, this)
    val searchModel: SearchTask get() = searchTask

    val searchBookLiveData = MutableLiveData<List<SearchBook>>()
    val searchResults = MutableStateFlow(arrayListOf<SearchBook>())
    val isSearchLiveData = MutableLiveData<Boolean>()

    var searchKey: String = ""
    @Volatile
    var isLoading = false

    /** An empty key loads the next page of the current key; a new key clears the old results. */
    fun search(key: String) {
        if (key.isNotEmpty()) {
            searchKey = key
            searchBookLiveData.postValue(emptyList())
        }
        searchTask.search(key)
    }

    /** Counts one more use of a key already in the history, else adds it. */
    fun saveSearchKey(key: String) {
        execute {
            val keyword = appDb.searchKeywordDao.get(key)
                ?.let { it.copy(usage = it.usage + 1, lastUseTime = System.currentTimeMillis()) }
                ?: SearchKeyword(key)
            appDb.searchKeywordDao.insert(keyword)
        }
    }

    override fun onSearchStart() {
        isLoading = true
        isSearchLiveData.postValue(true)
    }

    override fun onSearchSuccess(searchBooks: ArrayList<SearchBook>) {
        searchBookLiveData.postValue(searchBooks)
        searchResults.value = searchBooks
    }

    override fun onSearchFinish(isEmpty: Boolean) {
        isLoading = false
        isSearchLiveData.postValue(false)
        // An empty list after the search ends shows the screen's "no data".
        if (isEmpty) searchBookLiveData.postValue(emptyList())
    }

    override fun onSearchCancel() {
        isLoading = false
        isSearchLiveData.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        searchTask.cancelSearch()
    }
}
