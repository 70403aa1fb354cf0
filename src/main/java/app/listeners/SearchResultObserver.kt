package app.listeners

import androidx.lifecycle.Observer
import app.search.SearchResultsLoader
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.utils.showView
import kotlinx.coroutines.launch

/**
 * The result screen's list follows the search's books (kind 2, the only one the screen passes),
 * less placeholders and hidden books (SearchResultsLoader's filter); "no data" shows when a
 * finished search found nothing.
 */
class SearchResultObserver(private val activity: ResultActivity, private val kind: Int) :
    Observer<List<SearchBook>> {

    override fun onChanged(value: List<SearchBook>) {
        activity.launch { SearchResultsLoader.SearchResultsFilter(activity).emit(ArrayList(value)) }
        if (value.isEmpty() && !activity.viewModel.isLoading) {
            activity.binding.tvNoData.showView()
        }
    }
}
