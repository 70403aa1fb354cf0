package app.chapter

import android.content.Context
import app.util3.PreferenceHelper
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Searches a key over the enabled book sources of the chosen group (pref searchGroup; none, or a
 * group with no enabled source, means every enabled source), one source after another. The books
 * found so far are handed to the callback after each source. An empty key loads the next page of
 * the last key. A book found on several sources is listed once, its sources in origins. With
 * pref precisionSearch on, only books whose name or author holds the key stay.
 */
class SearchTask(
    private val context: Context,
    private val scope: CoroutineScope,
    @JvmField var callback: SearchCallback?
) {

    interface SearchCallback {
        fun onSearchStart()
        fun onSearchSuccess(searchBooks: ArrayList<SearchBook>)
        fun onSearchFinish(isEmpty: Boolean)
        fun onSearchCancel()
    }

    val callBack: SearchCallback? get() = callback

    private var searchJob: Job? = null
    private var searchKey = ""
    private var searchPage = 1
    private val searchBooks = arrayListOf<SearchBook>()

    fun search(key: String) {
        cancelSearch()
        if (key.isEmpty()) {
            if (searchKey.isEmpty()) return
            searchPage++
        } else {
            searchKey = key
            searchPage = 1
            synchronized(searchBooks) { searchBooks.clear() }
        }
        val searchKey = searchKey
        val page = searchPage
        val precision = PreferenceHelper.getBoolean(context, "precisionSearch", false)
        val group = PreferenceHelper.getString(context, "searchGroup", null)
        callback?.onSearchStart()
        searchJob = scope.launch(Dispatchers.IO) {
            val sources = group?.takeIf { it.isNotBlank() }
                ?.let { appDb.bookSourceDao.getByGroupEnable(it) }
                ?.takeIf { it.isNotEmpty() }
                ?: appDb.bookSourceDao.getAllEnabled()
            for (source in sources) {
                val books = try {
                    WebBook.searchBookAwait(this, source, searchKey, page)
                } catch (e: Exception) {
                    ensureActive()
                    continue
                }
                ensureActive()
                val kept = if (precision) {
                    books.filter { it.name.contains(searchKey) || it.author.contains(searchKey) }
                } else books
                if (kept.isEmpty()) continue
                appDb.searchBookDao.insert(*kept.toTypedArray())
                // The same book (name and author) from another source is merged into its origins.
                val snapshot = synchronized(searchBooks) {
                    ensureActive()
                    kept.forEach { book ->
                        val same = searchBooks.firstOrNull { it.name == book.name && it.author == book.author }
                        if (same == null) searchBooks.add(book.apply { origins.add(origin) })
                        else same.origins.add(book.origin)
                    }
                    ArrayList(searchBooks)
                }
                callback?.onSearchSuccess(snapshot)
            }
            callback?.onSearchFinish(synchronized(searchBooks) { searchBooks.isEmpty() })
        }
    }

    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    fun cancel() = cancelSearch()
}
