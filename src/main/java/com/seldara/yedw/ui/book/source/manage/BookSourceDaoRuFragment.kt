/*
 * Lists book sources in a RecyclerView with slide-to-select and drag-to-reorder, and loads the
 * list by launching an UpBookSourceFlow coroutine. Bus events act on the adapter's selected
 * sources: select all, invert, enable, disable, move to top or bottom, and delete. Changes go
 * through the activity-scoped BookSourceViewModel, so the hosting activity's other screens share
 * the same state. The fragment posts its total, selected and enabled counts back on LiveEventBus.
 * Bus observers and both load paths touch the binding and adapter, so they rely on the view
 * already existing.
 */
package com.seldara.yedw.ui.book.source.manage

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.booksource.manage.UpBookSourceFlow
import listeners.ViewClickListener
import androidx.fragment.app.Fragment
import app.ui.dialog.TipDialog
import recycler.DragSelectTouchHelper
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.SearchSourceBean
import com.seldara.yedw.data.bean.SeletionBean
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.FragmentNeizhiBinding
import com.seldara.yedw.ui.widget.recycler.ItemTouchCallback
import com.seldara.yedw.utils.observeEvent
import com.dongnan.novel.R
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookSourceDaoRuFragment : BaseFragment(R.layout.fragment_neizhi),
    BookSourceAdapter.CallBack {
    val binding by viewBinding { fragment: Fragment -> FragmentNeizhiBinding.bind(fragment.requireView()) }
    val viewModel by activityViewModels<BookSourceViewModel>()
    /**
     * Lazy because requireActivity() throws before the fragment is attached, so the adapter must
     * first be touched after attachment.
     */
    val adapter by lazy { BookSourceAdapter(requireActivity(), this) }
    private var snackbar: Snackbar? = null
    /**
     * Holds the running load coroutine so that each new load cancels the previous one, and only
     * one UpBookSourceFlow fills the list at a time.
     */
    private var loadJob: Job? = null

    var autoRefresh = true

    var page = 1

    override fun initView() {

        binding.recyclerView.adapter = adapter


        binding.recyclerView.let {
            // Attaches slide selection, driven by the adapter's drag-select callback, to the list.
            val scrollListener = DragSelectTouchHelper(adapter.dragSelectCallback)
            scrollListener.setSlideArea(16, 50)
            scrollListener.attachToRecyclerView(binding.recyclerView)
            scrollListener.activeSlideSelect()
        }


        // Long-press dragging reorders rows through the adapter, alongside the slide selection set
        // up above.
        val itemTouchCallback = ItemTouchCallback(adapter)
        itemTouchCallback.isCanDrag = true
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)


        loadJob?.cancel()
        // The first load passes null where later loads pass a search keyword.
        loadJob = launch(block = UpBookSourceFlow(null, this))


    }

    override fun postSelectionCounts() {

        // Posts the total row count and the selected count together, for example 40 rows with 3
        // selected becomes SeletionBean(40, 3).
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE").post(SeletionBean(adapter.itemCount, adapter.selectedSources().size))
        var enabledCount = 0
        // Counts only the enabled items from the adapter, so disabled sources never add to
        // ENABLE_SIZE.
        adapter.getItems().filter { it.enabled }.forEach { enabledCount++ }
        LiveEventBus.get<Int>("ENABLE_SIZE").post(enabledCount)
    }


    /**
     * Needed for the whole-list redraw in the SOURCE_EDIT handler below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {


        observeEvent<String>("checkSource") {

            val s = snackbar
            // Reuses a snackbar that is still visible or queued and only swaps its text, so
            // repeated progress messages don't stack several bars.
            if (s != null && s.isShownOrQueued)
                s.setText(it)
            else {
                // The indefinite bar stays up until its action or code dismisses it, and it is
                // kept in the field for the reuse check above.
                snackbar =
                    Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_INDEFINITE).apply {
                        setAction(context.getText(R.string.cancel), ViewClickListener(this@BookSourceDaoRuFragment, 12))
                        show()
                    }

            }
        }

        // A search replaces any running load with a new flow filtered by the event's keyword.
        observeEvent<SearchSourceBean>("UP_BOOK_SOURCE") {
            loadJob?.cancel()
            loadJob = launch(block = UpBookSourceFlow(it.keyWord, this@BookSourceDaoRuFragment))
        }


        // These Int command events act only when the value is 1, and any other value is ignored.
        observeEvent<Int>("BOOK_SOURCE_SELECT_ALL") {
            if (it == 1) {
                adapter.selectAll()
            }

        }
        observeEvent<Int>("REVERT_SELECTION") {
            if (it == 1) {
                adapter.revertSelection()
            }
        }
        observeEvent<Int>("ENABLE_SELECTION") {
            if (it == 1) {
                viewModel.enableSelection(adapter.selectedSources())
            }
        }
        observeEvent<Int>("DISABLE_SELECTION") {
            if (it == 1) {
                viewModel.disableSelection(adapter.selectedSources())
            }
        }
        observeEvent<Int>("TOP_SOURCE") {
            if (it == 1) {
                // The selection list is spread into the view model's vararg parameter.
                viewModel.topSource(*adapter.selectedSources().toTypedArray())
            }
        }
        observeEvent<Int>("BOTTOM_SOURCE") {
            if (it == 1) {
                viewModel.bottomSource(*adapter.selectedSources().toTypedArray())
            }
        }
        observeEvent<Int>("REFRESH_SELECTION_SIZE") {
            if (it == 1) {
                this.postSelectionCounts()
            }
        }
        observeEvent<Int>("SHOW_TOAST_SOURCE") {

        }


        observeEvent<Boolean>("SOURCE_EDIT") {
            adapter.notifyDataSetChanged()

        }
        // Asks for confirmation first, and acts only on the value 1.
        observeEvent<Int>("DELETE_BOOK_SOURCE") {

            if (it == 1) {
                showConfirmDialog("确认删除书源？", "取消", "确定", object : TipDialog.TipActionListener {//批量删除书源按钮
                    override fun onConfirm(titleDialog: TipDialog) {


                        titleDialog.dismiss()
                    }

                    override fun onCancel(titleDialog: TipDialog) {
                        MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
                        //手动事件统计
                        titleDialog.dismiss()

                        viewModel.delete(*adapter.selectedSources().toTypedArray())

                    }

                })
            }

        }
    }


    fun onNoop() {
    }


    /**
     * Adapter callback, forwarded as-is to the view model.
     */
    override fun update(vararg bookSource: BookSource) {
        viewModel.update(*bookSource)
    }


    /**
     * Logs an analytics event, moves the source to the top through the view model, then redraws
     * that source's row in place.
     */
    override fun topSource(bookSources: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "TOP_SETTING_SHUYUAN")
        //手动事件统计
        viewModel.topSource(bookSources)
        adapter.notifyItemChanged(adapter.getItems().indexOf(bookSources))
    }

    override fun onViewCreated(view: View) {


    }

    /**
     * Reloads through the view model instead of relaunching UpBookSourceFlow.
     */
    override fun loadData() {


        viewModel.refresh()

    }


}
