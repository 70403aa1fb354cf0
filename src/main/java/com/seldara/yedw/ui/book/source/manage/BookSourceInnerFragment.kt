/*
 * Shows book sources in a RecyclerView with drag-to-reorder and slide-to-select, filling it
 * through a search task that is restarted whenever a new keyword arrives on the event bus. The
 * other bus events drive bulk actions. Select-all and invert change only the adapter. Enable,
 * disable, move to top or bottom, and delete hand the adapter's selected sources to the
 * activity-scoped view model. Selection and enabled counts are posted back on the bus, and check
 * progress is shown in one reusable snackbar.
 */
package com.seldara.yedw.ui.book.source.manage

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import tasks.SearchSourcesTask
import app.ui.dialog.TipDialog
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.SearchSourceBean
import com.seldara.yedw.data.bean.SeletionBean
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.FragmentNeizhiBinding
import coroutine.AppScope as Coroutine
import com.seldara.yedw.ui.widget.recycler.ItemTouchCallback
import com.seldara.yedw.utils.observeEvent
import com.dongnan.novel.R
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import recycler.DragSelectTouchHelper

/**
 * Implementing the adapter callback lets the adapter call back into topSource, update and
 * postSelectionCounts.
 */
class BookSourceInnerFragment() : BaseFragment(R.layout.fragment_neizhi), BookSourceAdapter.CallBack {

    /**
     * Holds at most one bar; it is reused for new text until its cancel action sets this back to
     * null.
     */
    private var snackbar: Snackbar? = null
    val binding by viewBinding { fragment: Fragment -> FragmentNeizhiBinding.bind(fragment.requireView()) }
    private var loadJob: Job? = null
    /**
     * Activity-scoped, so the host activity and sibling fragments share this view model instance.
     */
    private val viewModel by activityViewModels<BookSourceViewModel>()
    val adapter by lazy { BookSourceAdapter(requireActivity(), this) }

    private var autoRefresh = true
    private var spanCount = 4
    override fun initData() {}

    override fun initView() {
        binding.recyclerView.adapter = adapter
        val fastScroller = DragSelectTouchHelper(adapter.dragSelectCallback)
        fastScroller.setSlideArea(16, 50)
        fastScroller.attachToRecyclerView(binding.recyclerView)
        fastScroller.activeSlideSelect()
        val itemTouchCallback = ItemTouchCallback(adapter)
        itemTouchCallback.isDragEnabled = true
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView( binding.recyclerView)
        // Cancelling first keeps two load tasks from filling the adapter at once; this first load
        // passes a null keyword.
        loadJob?.cancel()
        loadJob = launch(block = SearchSourcesTask(null, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        observeEvent<String>("checkSource") {
            // While a bar exists only its text changes, so a stream of progress messages updates
            // one indefinite snackbar instead of stacking new ones.
            snackbar?.setText(it) ?: run {
                snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.cancel) {
                        snackbar = null
                        // The safe call skips cancelling when no listener is registered.
                        Coroutine.cancelListener?.invoke(null)
                    }
                    .apply { show() }
            }
        }
        observeEvent<SearchSourceBean>("UP_BOOK_SOURCE") { s ->
            val sourceString = s.keyWord
            loadJob?.cancel()
            loadJob = launch(block = SearchSourcesTask(sourceString, this))
        }
            observeEvent<Int>("BOOK_SOURCE_SELECT_ALL") { i->
            if (i == 0)
            adapter.selectAll()
            }
            observeEvent<Int>("REVERT_SELECTION") { i->
            if (i == 0)
            adapter.revertSelection()
            }

            observeEvent<Int>("ENABLE_SELECTION") { i->
            if (i == 0)
            viewModel.enableSelection(adapter.selectedSources())}

            observeEvent<Int>("DISABLE_SELECTION") { i->
            if (i == 0)
            viewModel.disableSelection(adapter.selectedSources())}

            observeEvent<Int>("TOP_SOURCE") { i->

            if (i == 0)
            viewModel.topSource(*adapter.selectedSources().toTypedArray())}

            observeEvent<Int>("BOTTOM_SOURCE") { i->

            if (i == 0)
            viewModel.bottomSource(*adapter.selectedSources().toTypedArray())}

            observeEvent<Int>("REFRESH_SELECTION_SIZE") { i->

            if (i == 0)
            postSelectionCounts()}

            // The posted Boolean is ignored; any edit redraws the whole list.
            observeEvent<Boolean>("SOURCE_EDIT") { i->
            adapter.notifyDataSetChanged()}

            observeEvent<Int>("DELETE_BOOK_SOURCE") { i->

            if (i == 0)
                    // Deleting the selection runs in onCancel, while onConfirm only closes the
                    // dialog.
                    showConfirmDialog("确认删除书源？", "取消", "确定",object: TipDialog.TipActionListener {
                        override fun onConfirm(dialog: TipDialog) {
                            dialog.dismiss()
                        }
                        override fun onCancel(dialog: TipDialog) {
                            // The non-null assertion throws if App.instance is null.
                            MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
                            dialog.dismiss()
                            viewModel.delete(*adapter.selectedSources().toTypedArray())
                        }})
        }}


    override fun postSelectionCounts() {
        // Posts the total and the selected count, e.g. 20 rows with 3 selected post (20, 3).
        val temp = SeletionBean(adapter.getItemCount(), adapter.selectedSources().size)
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE").post(temp)

        var enble = 0
        // Counts enabled sources over every item, not only the selected ones, e.g. 5 enabled out
        // of 20 posts 5.
        for (x in adapter.getItems()) {
            if (x.enabled) {
                ++enble
            }
        }
        LiveEventBus.get<Int>("ENABLE_SIZE").post(enble)
    }

    fun onRefresh() {
        viewModel.refresh()
    }

    override fun topSource(source: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "TOP_SETTING_SHUYUAN")
        viewModel.topSource(source)
        // The row is found by equality in the adapter's current list, then only that row is
        // redrawn.
        adapter.notifyItemChanged(adapter.getItems().indexOf(source))
    }

    override fun update(vararg bookSource: BookSource) {
        this.viewModel.update(*bookSource)
    }

    override fun onFragmentCreated(view: View) {}

}
