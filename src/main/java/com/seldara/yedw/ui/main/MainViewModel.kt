/*
 * Keeps a locked queue of book urls and drains it in one coroutine on a fixed thread pool. For
 * each web book it refetches the chapter list and writes it to the database. enqueueBooks fills
 * the queue and starts the draining job only when none is set, and updateToc does the per-book
 * work. fetchSources separately downloads source JSON and appends the parsed BookSource objects to
 * sources.
 */
package com.seldara.yedw.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chapter.WebBook
import com.jeremyliao.liveeventbus.LiveEventBus
import core.AppSettings
import exception.SourceFormatException
import http.HttpClientProvider
import net.decodeBody
import net.runOnIo
import utils.JsonParsers
import utils.isJsonArray
import utils.isJsonObject
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.dongnan.novel.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import np.NPFog
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlin.math.min

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Pending urls in queue order. In the code here they are read and changed only while holding
     * the ViewModel's lock.
     */
    val bookUrls = ArrayList<String>()

    /**
     * enqueueBooks never queues any url in this set.
     */
    val excludedUrls = CopyOnWriteArraySet<String>()

    var updateJob: Job? = null

    val toastLiveData = MutableLiveData<String>()

    var loadJob: Job? = null

    var maxThreads: Int = AppSettings.threadCount

    // thread pool is capped at 9 threads
    var dispatcher = maxThreads.let {
        // Built once at construction, so 16 gives 9 threads and 4 gives 4. Later changes to
        // maxThreads don't resize the pool, and a count of zero or less makes newFixedThreadPool
        // throw.
        Executors.newFixedThreadPool(min(it, 9)).asCoroutineDispatcher()
    }

    companion object {
        /**
         * Appends to vm.sources without clearing it, so two calls with the same url add each
         * source twice.
         */
        @JvmStatic
        suspend fun fetchSources(url: String, vm: MainViewModel) {
            val body = HttpClientProvider.client().runOnIo { this.url(url) }

            val data = body.decodeBody("utf-8")
            if (data.isJsonArray()) {
                val ruleList: List<Map<String, Any>> =
                    JsonParsers.parser().parse(data).read("$")
                // Each array element is re-serialized and parsed on its own, and elements for
                // which fromJson returns null are skipped.
                ruleList.forEach { json ->
                    val jsonItem = JsonParsers.parser().parse(json).jsonString()
                    jsonItem.let { BookSource.fromJson(it) }?.let {
                        vm.sources.add(it)
                    }
                }
            } else if (data.isJsonObject()) {
                BookSource.fromJson(data)?.let {
                    vm.sources.add(it)
                }
            } else {
                // When the body is neither an array nor an object, nothing is added and the call
                // throws.
                throw SourceFormatException(vm.context.getString(NPFog.d(R.string.up_change_source_last_chapter_s)))
            }
        }

        @JvmStatic
        fun enqueueBooks(vm: MainViewModel, books: List<Book>) {
            // Deduplicates against the queue and excludedUrls. With A already queued, passing A
            // and B adds only B.
            synchronized(vm) {
                for (book in books) {
                    if (book.bookUrl !in vm.bookUrls && book.bookUrl !in vm.excludedUrls) {
                        vm.bookUrls.add(book.bookUrl)
                    }
                }
                // Adding, this check and the drainer's dequeue share one lock. A url added just as
                // the drainer finds the queue empty therefore either gets taken by that drainer or
                // starts a new job.
                if (vm.updateJob == null) {
                    vm.updateJob = vm.viewModelScope.launch(vm.dispatcher) {
                        // takes queued book urls until the queue is empty
                        while (isActive) {
                            val bookUrl = synchronized(vm) {
                                // An empty queue clears updateJob before the loop breaks, so the
                                // next enqueueBooks launches a fresh job.
                                vm.bookUrls.removeFirstOrNull() ?: null.also { vm.updateJob = null }
                            } ?: break
                            // Books are updated one after another; the next url is taken only
                            // after updateToc returns.
                            vm.updateToc(bookUrl)
                        }
                        // When cancellation ends the loop instead of an empty queue, this clears
                        // the field. The identity check leaves in place any newer job started
                        // meanwhile.
                        synchronized(vm) { if (vm.updateJob === coroutineContext[Job]) vm.updateJob = null }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Shuts down the executor behind dispatcher so its threads end with the ViewModel.
        dispatcher.close()
    }

    val sources = ArrayList<BookSource>()

    /** Queues the shelf's books for an update. */
    fun refreshBookshelf() {
        enqueueBooks(this, appDb.bookDao.all)
    }

    /**
     * Reads a web book's table of contents again from its source: its chapters, their count and
     * the latest one; the shelf shows them (upBookToc). A book whose source fails keeps its own.
     */
    suspend fun updateToc(bookUrl: String) {
        // Unknown urls and local books return here, and so does a book whose origin has no source
        // row.
        val book = appDb.bookDao.getBook(bookUrl)?.takeUnless { it.isLocalBook() } ?: return
        val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return
        // An empty chapter list is treated like a failure: the method returns before anything is
        // deleted.
        val chapters = runCatching { coroutineScope { WebBook.getChapterListAwait(this, source, book) } }
            .getOrNull()?.takeIf { it.isNotEmpty() } ?: return
        // Old chapters are removed first so the new list replaces them. For example, 120 fetched
        // chapters set totalChapterNum to 120 and latestChapterTitle to the 120th title.
        appDb.bookChapterDao.delByBook(bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        book.totalChapterNum = chapters.size
        book.latestChapterTitle = chapters.last().title
        appDb.bookDao.update(book)
        // Posted only after all database writes for this book are done.
        LiveEventBus.get<String>("upBookToc").post(bookUrl)
    }

    fun deleteBook(book: Book) {
        appDb.bookDao.delete(book)
    }
  }
