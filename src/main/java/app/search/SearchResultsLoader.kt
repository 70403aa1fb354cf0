/*
 * Collects the view model's search results, strips placeholder entries and hidden books from each
 * list, and hands what remains to the result adapter. Filtering uses whatever hidden-book list
 * HiddenBooksLoader last stored on the activity.
 */
package app.search

import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.utils.gone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载搜索结果
 */
class SearchResultsLoader(private val activity: ResultActivity) {

    suspend fun load() {
        activity.viewModel.searchResults.collect(SearchResultsFilter(activity))
    }

    class SearchResultsFilter(private val activity: ResultActivity) : FlowCollector<ArrayList<SearchBook>> {
        override suspend fun emit(books: ArrayList<SearchBook>) {
            // 过滤占位结果和隐藏书籍
            if (books.isNotEmpty()) {
                // Removal goes through the iterator on the emitted list itself, so that ArrayList
                // is changed in place rather than copied.
                val iterator = books.iterator()
                while (iterator.hasNext()) {
                    val book = iterator.next()
                    if (book.name.contains("请输入您要搜索的小说")
                        || book.name.contains("没有找到您要搜索的小说")
                        || book.name.contains("没有输入有效关键词")
                        || book.name.contains("{{book.book_name}}")
                    ) {
                        iterator.remove()
                        continue
                    }
                    // A hidden entry with an author must match both name and author; without one,
                    // the name alone decides. A name starting with % is matched as a substring
                    // after every % is removed, so %abc% hides any title containing abc.
                    for (bookHiddenBean in activity.hiddenBooks) {
                        if (!bookHiddenBean.author.isNullOrEmpty()) {
                            if (bookHiddenBean.name.startsWith("%")) {
                                if (book.name.contains(bookHiddenBean.name.replace("%", ""))
                                    && book.author == bookHiddenBean.author
                                ) {
                                    iterator.remove()
                                    // Stop at the first match: the book is already removed, and
                                    // removing it again through the iterator would throw.
                                    break
                                }
                            } else {
                                if (book.name == bookHiddenBean.name && book.author == bookHiddenBean.author) {
                                    iterator.remove()
                                    break
                                }
                            }
                        } else {
                            if (bookHiddenBean.name.startsWith("%")) {
                                if (book.name.contains(bookHiddenBean.name.replace("%", ""))) {
                                    iterator.remove()
                                    break
                                }
                            } else {
                                if (book.name == bookHiddenBean.name) {
                                    iterator.remove()
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // The no-data view is only hidden here and never shown, so an empty list leaves it as
            // it was.
            if (books.isNotEmpty()) {
                activity.binding.tvNoData.gone()
            }
            activity.searchAdapter.setItems(books)
            // Because collect handles emissions one at a time, the next list is not processed
            // until this second has passed.
            delay(1000L)
        }
    }
}
