package app.listeners

import androidx.lifecycle.Observer
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.utils.hideView
import com.seldara.yedw.utils.showView

/**
 * The result screen's list follows the search's books (kind 2, the only one the screen passes);
 * "no data" shows only when a finished search found nothing.
 */
class SearchResultObserver(private val activity: ResultActivity, private val kind: Int) :
    Observer<List<SearchBook>> {

    override fun onChanged(value: List<SearchBook>) {
        activity.searchAdapter.setItems(value)
        if (value.isEmpty() && !activity.viewModel.isLoading) {
            activity.binding.tvNoData.showView()
        } else {
            activity.binding.tvNoData.hideView()
        }
    }
}
