package com.seldara.yedw.ui.book.info

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chapter.WebBook
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The book info screen's model: finds the book by the name and author it is opened with (on the
 * shelf, else the latest search result), reads its info and table of contents from its source,
 * and adds it to or removes it from the shelf.
 */
class BookInfoViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val bookData = MutableLiveData<Book>()
    @JvmField
    val chapterListData = MutableLiveData<List<BookChapter>>()
    @JvmField
    var inBookshelf = false
    var bookSource: BookSource? = null

    fun initData(intent: Intent) {
        execute {
            val name = intent.getStringExtra("name") ?: ""
            val author = intent.getStringExtra("author") ?: ""
            appDb.bookDao.getBook(name, author)?.let {
                inBookshelf = true
                setBook(it)
            } ?: appDb.searchBookDao.getFirstByNameAuthor(name, author)?.toBook()?.let {
                setBook(it)
            }
        }
    }

    private fun setBook(book: Book) {
        bookData.postValue(book)
        bookSource = appDb.bookSourceDao.getBookSource(book.origin)
        if (book.tocUrl.isEmpty()) {
            loadBookInfo(book)
        } else {
            loadChapterList(book)
        }
    }

    fun loadBookInfo(book: Book, canReName: Boolean = false, scope: CoroutineScope = viewModelScope) {
        execute(scope) {
            val source = bookSource ?: return@execute
            WebBook.getBookInfoAwait(this, source, book, canReName).let {
                bookData.postValue(it)
                if (inBookshelf) appDb.bookDao.insert(it)
                loadChapterList(it, false, scope)
            }
        }
    }

    fun loadChapterList(
        book: Book,
        changeDruChapterIndex: Boolean = false,
        scope: CoroutineScope = viewModelScope,
        onFinish: (() -> Unit)? = null
    ) {
        execute(scope) {
            val source = bookSource ?: return@execute
            val chapters = WebBook.getChapterListAwait(this, source, book)
            if (chapters.isNotEmpty()) {
                book.totalChapterNum = chapters.size
                book.latestChapterTitle = chapters.last().title
                if (changeDruChapterIndex || book.durChapterIndex >= chapters.size) {
                    book.durChapterIndex = 0
                }
                book.durChapterTitle = chapters[book.durChapterIndex].title
                if (inBookshelf) appDb.bookDao.insert(book)
                bookData.postValue(book)
            }
            chapterListData.postValue(chapters)
            onFinish?.invoke()
        }
    }

    /** Stores the book (not on the shelf) for the reader. */
    fun saveBook(book: Book, success: () -> Unit) {
        execute { appDb.bookDao.insert(book) }.onSuccess { success() }
    }

    /** The shelf book read again after its info was edited. */
    fun reloadBook() {
        val bookUrl = bookData.value?.bookUrl ?: return
        execute { appDb.bookDao.getBook(bookUrl)?.let { bookData.postValue(it) } }
    }
}
