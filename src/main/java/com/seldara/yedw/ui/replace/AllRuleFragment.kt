/*
 * Shows all replace rules from a database flow in a list with drag reordering and slide selection.
 * Event-bus messages switch edit mode, select or clear all, delete the selected rules, or restart
 * the data observation, and the selection counts go back on result channels. Adapter callbacks
 * send updates and deletes to the view model and post rule opening as an event. Only list
 * emissions after the first one in a collection set the activity result to OK.
 */
package com.seldara.yedw.ui.replace

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.bean.SeletionBean
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.databinding.FragmentReplaceBinding
import com.seldara.yedw.ui.widget.recycler.ItemTouchCallback
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import recycler.DragSelectTouchHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import app.log.AppLog
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

class AllRuleFragment : BaseFragment(R.layout.fragment_replace), ReplaceRuleAdapter.Callback {
    private val binding by viewBinding { fragment: AllRuleFragment -> FragmentReplaceBinding.bind(fragment.requireView()) }
    /**
     * Holds the running collection so that observeReplaceRuleData can cancel it before starting
     * another; without this, each RULE_REFRESH would add one more collector.
     */
    private var replaceRuleJob: Job? = null
    private val adapter by lazy { ReplaceRuleAdapter(requireActivity(), this) }
    private val viewModel by viewModels<ReplaceRuleViewModel>()

    /**
     * Stays false until the first list of a collection has been shown, so the initial load does
     * not count as a change.
     */
    private var ruleChanged = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun initView(view: View) {
    }

    override fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val callback = ItemTouchCallback(adapter).apply {
            isDragEnabled = true
        }
        // Slide selection and drag reordering are two separate helpers attached to the same
        // RecyclerView.
        val touchHelper = DragSelectTouchHelper(adapter.dragSelectCallback).apply {
            setSlideArea(16, 50)
        }

        touchHelper.attachToRecyclerView(binding.recyclerView)
        touchHelper.activeSlideSelect()


        val itemTouchHelper = ItemTouchHelper(callback)

        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Data observation starts only after the adapter is attached, so the first list has
        // somewhere to go.
        observeReplaceRuleData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        observeEvent<Boolean>("EDIT_RULE") { mode ->
            adapter.isEditMode = mode
            // Leaving edit mode also clears the selection, and the full refresh redraws every row
            // because the mode affects all of them.
            if (!mode) adapter.unselectAll()
            adapter.notifyDataSetChanged()
        }

        observeEvent<Int>("EDIT_RULE_ALL") {
            // Only the value 0 acts; any other value is ignored.
            if (it == 0) {
                // Acts as a toggle: with 5 rows and 5 selected it clears everything, with 3 of 5
                // selected it selects all, and then it posts the new counts.
                if (adapter.selectedRules().size == adapter.itemCount) {
                    adapter.unselectAll()
                } else {
                    adapter.selectAll()
                }
                LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT")
                    .post(SeletionBean(adapter.itemCount, adapter.selectedRules().size))
            }
        }

        observeEvent<Int>("DELETE_RULE_ALL") {
            if (it == 0) {
                // Each selected rule is sent to the view model on its own.
                for (rule in adapter.selectedRules()) {
                    viewModel.deleteRule(rule)
                }
                LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT")
                    .post(SeletionBean(adapter.itemCount, adapter.selectedRules().size))
            }
        }

        observeEvent<Int>("RULE_REFRESH") {
            observeReplaceRuleData()
        }
    }

    /**
     * Posts on the same channel as select-all, so the listener gets the counts after every single
     * selection change too.
     */
    override fun onSelectionChanged() {
        LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT")
            .post(SeletionBean(adapter.itemCount, adapter.selectedRules().size))
    }

    override fun onDeleteAll() {
        viewModel.deleteAll()
    }

    fun observeReplaceRuleData() {
        // Resets the flag so the first list of the new collection does not mark the result.
        ruleChanged = false
        replaceRuleJob?.cancel()
        replaceRuleJob = launch {
            // conflate keeps only the newest list while the collector is busy, and catch logs an
            // error and ends the flow instead of crashing.
            appDb.replaceRuleDao.flowAll().conflate()
                .catch {
                    AppLog.put("替换规则管理界面更新数据出错", it)
                }.collect {
                    // 首次加载之后的数据变动才通知调用方
                    if (ruleChanged) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }
                    adapter.setSearchKey(null)
                    adapter.setItems(it, adapter.searchKey)
                    ruleChanged = true
                    // Combined with conflate, this spaces the updates at least 100 ms apart and
                    // drops the lists in between.
                    delay(100)
                }
        }
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.updateRules(*rule)
    }

    override fun onDelete(rule: ReplaceRule) {
        viewModel.deleteRule(rule)
    }

    override fun onEditRule(rule: ReplaceRule) {
        // The fragment does not open the editor itself; it posts the rule on OPEN_RULE for whoever
        // listens.
        LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)
    }
}
