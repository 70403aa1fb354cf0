package app.listeners

import android.view.View
import com.seldara.yedw.ui.book.search.ResultActivity

/** The result screen's cancel (kind 10): the running search stops and the screen closes. */
class StopSearchClickListener(private val activity: ResultActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewModel.searchModel.apply {
            cancelSearch()
            callBack?.onSearchCancel()
        }
        activity.finish()
    }
}
