package com.seldara.yedw.ui.book.changesource

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chapter.WebBook
import app.util3.ToastUtils
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.SearchBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The change-chapter-source dialog's model: the book search of ChangeBookSourceViewModel, then the
 * picked source's chapters and one chapter's text from it.
 */
class ChangeChapterSourceViewModel(application: Application) : ChangeBookSourceViewModel(application) {

    /** The chapter being replaced, shown as the toolbar's title. */
    @JvmField
    var title: String = ""

    fun loadToc(searchBook: SearchBook, success: (List<BookChapter>) -> Unit) {
        viewModelScope.launch {
            val toc = withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    val source = appDb.bookSourceDao.getBookSource(searchBook.origin) ?: return@runCatching emptyList()
                    val book = searchBook.toBook()
                    // A search result may lack its toc url: the book's info page gives it.
                    if (book.tocUrl.isEmpty()) WebBook.getBookInfoAwait(this, source, book)
                    WebBook.getChapterListAwait(this, source, book)
                }
            }.getOrElse {
                ToastUtils.toastOnUi(context, it.localizedMessage)
                emptyList()
            }
            success(toc)
        }
    }

    fun getContent(searchBook: SearchBook, chapter: BookChapter, success: (String) -> Unit) {
        viewModelScope.launch {
            val content = withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    val source = appDb.bookSourceDao.getBookSource(searchBook.origin) ?: return@runCatching null
                    WebBook.getContentAwait(this, source, searchBook.toBook(), chapter, needSave = false)
                }
            }.getOrElse {
                ToastUtils.toastOnUi(context, it.localizedMessage)
                null
            }
            content?.let(success)
        }
    }
}
