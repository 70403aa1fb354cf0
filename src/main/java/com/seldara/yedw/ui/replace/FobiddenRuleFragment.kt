/*
 * Rule list for one tab, fed by the database flow of block rules and driven by LiveEventBus
 * events. EDIT_RULE_ALL and DELETE_RULE_ALL carry a tab index and are acted on only for 2, and the
 * total and selected counts go back out as SeletionBean events. Edits, deletions and reorders from
 * the adapter go to ReplaceRuleViewModel, and a rule to edit is posted as OPEN_RULE.
 */
package com.seldara.yedw.ui.replace

import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppLog
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.bean.SeletionBean
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.databinding.FragmentReplaceBinding
import com.seldara.yedw.ui.widget.recycler.ItemTouchCallback
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import recycler.DragSelectTouchHelper

/** The block tab (tab 2): rules that remove text, those with an empty replacement. */
class FobiddenRuleFragment : BaseFragment(R.layout.fragment_replace), ReplaceRuleAdapter.Callback {

    private val binding by viewBinding(FragmentReplaceBinding::bind)
    private val adapter by lazy { ReplaceRuleAdapter(requireActivity(), this) }
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    private var collectJob: Job? = null
    private var resultChanged = false

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Drag-select uses the adapter's selection callback, so rows crossed by a drag are
        // selected exactly like tapped ones.
        DragSelectTouchHelper(adapter.dragSelectCallback).run {
            setSlideArea(16, 50)
            attachToRecyclerView(binding.recyclerView)
            activeSlideSelect()
        }
        // Drag to reorder: the adapter swaps rows during the drag and saves the new order when the
        // drag ends.
        ItemTouchHelper(ItemTouchCallback(adapter).apply { isCanDrag = true })
            .attachToRecyclerView(binding.recyclerView)
        observeReplaceRuleData()
    }

    override fun observeEvents() {
        observeEvent<Boolean>("EDIT_RULE") { mode ->
            adapter.isEditMode = mode
            // Leaving edit mode drops the selection, and every row is redrawn to show or hide its
            // check box.
            if (!mode) adapter.unselectAll()
            adapter.notifyDataSetChanged()
        }
        observeEvent<Int>("EDIT_RULE_ALL") {
            if (it == 2) {
                // Select-all toggles: when every shown row is already selected, it clears them
                // instead.
                if (adapter.selectedRules().size == adapter.itemCount) adapter.unselectAll() else adapter.selectAll()
            }
        }
        observeEvent<Int>("DELETE_RULE_ALL") {
            if (it == 2) {
                // Each selected rule is deleted in turn, and then the total and selected counts
                // are posted.
                adapter.selectedRules().forEach { rule -> viewModel.deleteRule(rule) }
                LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT")
                    .post(SeletionBean(adapter.itemCount, adapter.selectedRules().size))
            }
        }
        observeEvent<Int>("RULE_REFRESH") { observeReplaceRuleData() }
    }

    private fun observeReplaceRuleData() {
        // Reset with each new collection, so the first list delivered counts as the initial load
        // and not as a change.
        resultChanged = false
        // Cancels the previous collector, so a refresh replaces the collection instead of adding a
        // second one that feeds the same adapter.
        collectJob?.cancel()
        collectJob = launch {
            appDb.replaceRuleDao.flowBlock()
                .conflate()
                .catch { AppLog.put("替换规则管理界面更新数据出错", it) }
                .collect {
                    // From the second emission on, the activity's result is set to OK so its
                    // caller learns the rules changed.
                    if (resultChanged) requireActivity().setResult(Activity.RESULT_OK)
                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }
                    adapter.setItems(it, null)
                    resultChanged = true
                }
        }
    }

    override fun update(vararg rule: ReplaceRule) = viewModel.updateRules(*rule)

    override fun onEditRule(rule: ReplaceRule) = LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)

    override fun onDelete(rule: ReplaceRule) = viewModel.deleteRule(rule)

    override fun onSelectionChanged() {
        LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT")
            .post(SeletionBean(adapter.itemCount, adapter.selectedRules().size))
    }
}
