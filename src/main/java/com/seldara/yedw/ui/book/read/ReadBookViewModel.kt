package com.seldara.yedw.ui.book.read

import android.app.Application
import app.chapter.WebBook
import android.content.Intent
import com.seldara.yedw.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldara.yedw.data.appDb
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.model.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Opens the book the reader was started for and does the reader's book-level work. */
class ReadBookViewModel(application: Application) : BaseViewModel(application) {
    val bookData = MutableLiveData<Book>()
    var isInitFinish = false
    var searchContentQuery = ""

    /** Opens the book named by the intent's "bookUrl" at its saved chapter and position. */
    fun initData(intent: Intent) {
        viewModelScope.launch(IO) {
            AppConfig.inBookshelf = intent.getBooleanExtra("inBookshelf", true)
            AppConfig.tocChanged = intent.getBooleanExtra("tocChanged", false)
            val bookUrl = intent.getStringExtra("bookUrl")
            val book = bookUrl?.let { appDb.bookDao.getBook(it) }
            if (book == null) {
                AppConfig.upMsg("未找到书籍")
                return@launch
            }
            initBook(book)
        }
    }

    private fun initBook(book: Book) {
        if (AppConfig.book?.bookUrl != book.bookUrl || AppConfig.curTextChapter == null) {
            AppConfig.resetData(book)
        }
        bookData.postValue(book)
        isInitFinish = true
        if (AppConfig.chapterSize == 0) {
            loadChapterList(book)
        } else {
            AppConfig.loadContent(resetPageOffset = true)
        }
    }

    /**
     * Reads the book's chapter list again (from its book source, for an online book) and opens the
     * reading position in it.
     */
    fun loadChapterList(book: Book) {
        viewModelScope.launch(IO) {
            val source = AppConfig.bookSource
            if (book.isLocalBook() || source != null) {
                val chapters = runCatching {
                    if (book.isLocalBook()) AppConfig.localChapterList(book)
                    else WebBook.getChapterListAwait(this, source!!, book)
                }.onFailure { AppConfig.upMsg("加载目录失败\n${it.localizedMessage}") }
                    .getOrNull() ?: return@launch
                appDb.bookChapterDao.delByBook(book.bookUrl)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
            val chapterSize = appDb.bookChapterDao.getChapterCount(book.bookUrl)
            if (chapterSize == 0) {
                AppConfig.upMsg("目录为空")
                return@launch
            }
            AppConfig.chapterSize = chapterSize
            book.totalChapterNum = chapterSize
            appDb.bookDao.update(book)
            AppConfig.loadContent(resetPageOffset = true)
        }
    }

    /**
     * Goes on reading [book] from [source]: it takes the old book's place on the shelf and its
     * reading position, with its info and chapter list read from the source.
     */
    fun changeTo(source: BookSource, book: Book) {
        viewModelScope.launch(IO) { changeToAwait(this, source, book) }
    }

    private suspend fun changeToAwait(scope: CoroutineScope, source: BookSource, book: Book): Boolean {
        AppConfig.upMsg("换源中…")
        val oldBook = AppConfig.book
        book.upInfoFromOld(oldBook)
        val chapters = runCatching {
            if (book.tocUrl.isEmpty()) WebBook.getBookInfoAwait(scope, source, book)
            WebBook.getChapterListAwait(scope, source, book).ifEmpty { error("目录为空") }
        }.getOrElse {
            AppConfig.upMsg("换源失败\n${it.localizedMessage}")
            LiveEventBus.get<String>("SOURCE_CHANGED_FAIL").post(book.bookUrl)
            return false
        }
        oldBook?.let { appDb.bookDao.delete(it) }
        // The stored text is kept by name and author: the old source's must not stand for the new.
        oldBook?.let { AppConfig.contentFile(it, 0).parentFile?.deleteRecursively() }
        book.totalChapterNum = chapters.size
        book.durChapterIndex = book.durChapterIndex.coerceIn(0, maxOf(0, chapters.size - 1))
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        AppConfig.resetData(book)
        bookData.postValue(book)
        AppConfig.loadContent(resetPageOffset = true)
        LiveEventBus.get<String>("sourceChanged").post(book.bookUrl)
        return true
    }

    /**
     * Looks for the same book (name and author) in the enabled sources not in [excludedSources]
     * and changes to the first one found.
     */
    fun autoChangeSource(name: String, author: String, excludedSources: List<String>) {
        viewModelScope.launch(IO) {
            val sources = appDb.bookSourceDao.all.filter { it.enabled && it.bookSourceUrl !in excludedSources }
            for (source in sources) {
                val found = runCatching { WebBook.searchBookAwait(this, source, name) }.getOrNull()
                    ?.firstOrNull { it.name == name && it.author == author } ?: continue
                if (changeToAwait(this, source, found.toBook())) {
                    withContext(Main) { AppConfig.callBack?.onAutoChangeSourceFinish() }
                    return@launch
                }
            }
            LiveEventBus.get<String>("SOURCE_CHANGED_FAIL").post(name)
            withContext(Main) { AppConfig.callBack?.onAutoChangeSourceFinish() }
        }
    }

    fun openChapter(index: Int, durChapterPos: Int = 0, success: (() -> Unit)? = null) {
        if (index < AppConfig.chapterSize) {
            AppConfig.openChapter(index, durChapterPos, success)
        }
    }

    /** Drops the current chapter's stored text and loads it again. */
    fun refreshContent(book: Book) {
        viewModelScope.launch(IO) {
            AppConfig.contentFile(book, AppConfig.durChapterIndex).delete()
            AppConfig.loadContent(AppConfig.durChapterIndex, resetPageOffset = false)
        }
    }

    /** Keeps [content] as the current chapter's text and shows it. */
    fun saveContent(book: Book, content: String) {
        viewModelScope.launch(IO) {
            AppConfig.contentFile(book, AppConfig.durChapterIndex).apply {
                parentFile?.mkdirs()
                writeText(content)
            }
            AppConfig.loadContent(AppConfig.durChapterIndex, resetPageOffset = false)
        }
    }

    /** Takes the book off the shelf (out of the database), then runs [success] on the main thread. */
    fun removeFromBookshelf(success: (() -> Unit)?) {
        viewModelScope.launch(IO) {
            AppConfig.book?.let { appDb.bookDao.delete(it) }
            AppConfig.inBookshelf = false
            withContext(Main) { success?.invoke() }
        }
    }
}
