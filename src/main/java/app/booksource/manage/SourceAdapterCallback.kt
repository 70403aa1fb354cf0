/*
 * Relays BookNewSourceAdapter events to the activity. A selection change posts two LiveEventBus
 * messages: SELECTION_SIZE carries the total and selected counts, and ENABLE_SIZE carries the
 * count of enabled sources. Pinning a source to the top or bottom logs an event, updates the view
 * model and redraws that row. Enable toggles and deletions go straight to the view model.
 */
package app.booksource.manage

import com.seldara.yedw.App
import com.seldara.yedw.data.bean.SeletionBean
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class SourceAdapterCallback(
    private val activity: BookSourceActivity
) : BookNewSourceAdapter.Callback {

    override fun onSelectionChanged() {
        val selSize = activity.adapter!!.getSelection().size
        val totalSize = activity.adapter!!.itemCount
        val bean = SeletionBean(totalSize, selSize)
        // SeletionBean takes the total count first and the selected count second.
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE").post(bean)

        val enableSize: Int =
            activity.adapter!!.getSelection().size
        val totalSize2: Int =
            activity.adapter!!.itemCount
        // Counts enabled sources across the whole list, ignoring the selection; for example, 10
        // sources with 7 enabled posts 7.
        val allSize = activity.adapter!!.sources.count { it.enabled }
        LiveEventBus.get<Int>("ENABLE_SIZE").post(allSize)
    }

    override fun onTopSettingClick(bookSource: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "TOP_SETTING_SHUYUAN")
        activity.viewModel.topSource(bookSource)
        // The row to redraw is found by an equality lookup in sources.
        activity.adapter!!.notifyItemChanged(
            activity.adapter!!.sources.indexOf(bookSource)
        )
    }

    override fun onEnabledChanged(bookSource: BookSource) {
        activity.viewModel.update(bookSource)
    }

    override fun onSourceDelete(bookSource: BookSource) {
        activity.viewModel.deleteSource(bookSource)
    }

    override fun onBottomSettingClick(bookSource: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "BOTTOM_SETTING_SHUYUAN")
        activity.viewModel.bottomSource(bookSource)
        activity.adapter!!.notifyItemChanged(
            activity.adapter!!.sources.indexOf(bookSource)
        )
    }
}
