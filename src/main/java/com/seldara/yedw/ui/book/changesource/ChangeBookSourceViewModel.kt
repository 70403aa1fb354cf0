/*
 * Each startSearch cancels the previous run, opens a new eight-thread pool, and starts one child
 * coroutine per enabled source inside a single lazy parent job. Matches go into searchBookDao and
 * the synchronized searchBooks list, and are published again through upAdapter, which filters them
 * by screenKey. When every child has ended, the parent calls stopSearch, which closes the pool.
 * isSearch is true for as long as tasks holds a job.
 */
package com.seldara.yedw.ui.book.changesource

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chapter.WebBook
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.Executors

/**
 * The change-source screen's model: searches the book's name over every enabled source at once
 * and keeps the books of the same name whose author holds the book's author; screen filters them
 * by source name or latest chapter.
 */
open class ChangeBookSourceViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val searchStateData = MutableLiveData<Boolean>()
    val searchResult = MutableLiveData<List<SearchBook>>()
    /**
     * Synchronized because both the main thread and the search's own pool threads call stopSearch.
     */
    @JvmField
    val tasks: MutableList<Job> = Collections.synchronizedList(arrayListOf())
    @JvmField
    var searchPool: ExecutorCoroutineDispatcher? = null

    var name: String = ""
    var author: String = ""
    private var screenKey = ""
    /**
     * Written from many pool threads at once. Reads copy it while holding its lock.
     */
    private val searchBooks = Collections.synchronizedList(arrayListOf<SearchBook>())

    val isSearch: Boolean get() = tasks.isNotEmpty()

    fun startSearch() {
        stopSearch()
        searchBooks.clear()
        upAdapter()
        // A new pool for each search, closed again in stopSearch, so the source searches share at
        // most eight threads.
        val pool = Executors.newFixedThreadPool(8).asCoroutineDispatcher()
        searchPool = pool
        searchStateData.postValue(true)
        // The job starts lazily so it is already in tasks before it can reach its final
        // stopSearch. If it started eagerly, a quick finish could clear tasks first and then leave
        // the finished job there, keeping isSearch true.
        val task = viewModelScope.launch(pool, CoroutineStart.LAZY) {
            // The children run on the parent's pool, and joinAll waits until every source is done.
            appDb.bookSourceDao.getAllEnabled().map { launch { search(this, it) } }.joinAll()
            stopSearch()
        }
        tasks.add(task)
        task.start()
    }

    private suspend fun search(scope: CoroutineScope, source: BookSource) {
        // Any exception from one source only ends that source's search. The other sources carry
        // on.
        val books = try {
            WebBook.searchBookAwait(scope, source, name)
        } catch (e: Exception) {
            return
        }
        // The name must match exactly, but the result's author only has to contain author. With an
        // empty author, every result with that name is kept.
        val same = books.filter { it.name == name && it.author.contains(author) }
        if (same.isEmpty()) return
        appDb.searchBookDao.insert(*same.toTypedArray())
        searchBooks.addAll(same)
        upAdapter()
    }

    fun stopSearch() {
        // Cancels a copy of the list because tasks is cleared right afterwards.
        tasks.toList().forEach { it.cancel() }
        tasks.clear()
        searchPool?.close()
        searchPool = null
        searchStateData.postValue(false)
    }

    fun screen(key: String?) {
        // A null or blank key clears the filter.
        screenKey = key?.trim() ?: ""
        upAdapter()
    }

    private fun upAdapter() {
        val key = screenKey
        // Iterating a synchronizedList requires holding its lock, so the snapshot is taken inside
        // synchronized.
        val books = synchronized(searchBooks) { searchBooks.toList() }
        // Uses postValue because pool threads call this as well as the main thread.
        searchResult.postValue(
            if (key.isEmpty()) books
            else books.filter { it.originName.contains(key) || it.latestChapterTitle?.contains(key) == true }
        )
    }

    override fun onCleared() {
        super.onCleared()
        stopSearch()
    }
}
