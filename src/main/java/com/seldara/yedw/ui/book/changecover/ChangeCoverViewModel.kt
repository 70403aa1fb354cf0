/*
 * Runs one coroutine that searches the enabled sources one after another and posts the growing
 * list of unique cover URLs to coversLive. The dialog calls initData once to store the name and
 * author and start the search. startOrStop stops the search if the last job is still active and
 * otherwise starts a new one.
 */
package com.seldara.yedw.ui.book.changecover

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chapter.WebBook
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Searches the enabled book sources for the book (same name, and same author when one is given)
 * and gathers the covers found; searchStateData is true while searching.
 */
class ChangeCoverViewModel(application: Application) : BaseViewModel(application) {

    val searchStateData = MutableLiveData<Boolean>()
    val coversLive = MutableLiveData<List<String>>()
    private var name = ""
    private var author = ""
    private var searchJob: Job? = null

    fun initData(name: String, author: String) {
        this.name = name
        this.author = author
        startSearch()
    }

    fun startOrStop() {
        if (searchJob?.isActive == true) stopSearch() else startSearch()
    }

    private fun startSearch() {
        // Each start uses a fresh local list. Setting the empty copy at once clears the old grid
        // and gives coversLive a value, which the dialog uses as its already-started mark.
        val covers = ArrayList<String>()
        coversLive.value = covers.toList()
        searchStateData.value = true
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // A source that throws is skipped, but CancellationException is rethrown so that
            // stopSearch really ends the loop. A result is kept only if its name matches exactly
            // and, when author is non-empty, its author matches too. Blank URLs and URLs already
            // gathered are dropped.
            appDb.bookSourceDao.getAllEnabled().forEach { source ->
                kotlin.runCatching { WebBook.searchBookAwait(this, source, name) }
                    .onFailure { if (it is CancellationException) throw it }.getOrNull()
                    ?.filter { it.name == name && (author.isEmpty() || it.author == author) }
                    ?.mapNotNull { it.coverUrl?.takeIf { url -> url.isNotBlank() } }
                    ?.filterNot { covers.contains(it) }
                    ?.let {
                        covers.addAll(it)
                        // Posts a copy so that observers never hold the list the loop keeps adding
                        // to.
                        coversLive.postValue(covers.toList())
                    }
            }
            // This line is reached only when every source has been tried. After a cancel, the
            // false value comes from stopSearch instead.
            searchStateData.postValue(false)
        }
    }

    private fun stopSearch() {
        searchJob?.cancel()
        // This uses value rather than postValue, so it must run on the main thread, as it does
        // from the menu click.
        searchStateData.value = false
    }
}
