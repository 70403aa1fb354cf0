/*
 * Shows the stored replace rules in a list that supports drag reordering and slide selection, and
 * reacts to edit, select-all, delete-selected and refresh events posted on LiveEventBus. initView
 * wires the RecyclerView and then starts observeReplaceRuleData, which collects the DAO flow and
 * pushes each list into the adapter while switching between the list and the empty view. Edits and
 * deletes from the adapter callbacks go to ReplaceRuleViewModel, which writes them to the
 * database. Selection state lives in the adapter, and the event handlers read it and post counts
 * back on result channels.
 */
package com.seldara.yedw.ui.replace

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import recycler.DragSelectTouchHelper

class ReplaceRuleFragment : BaseFragment(R.layout.fragment_replace),
    ReplaceRuleAdapter.Callback{

    private val binding by viewBinding(FragmentReplaceBinding::bind)
    /**
     * Lazy because requireActivity only works once the fragment is attached; the first access
     * happens in initView.
     */
    private val adapter by lazy{
        ReplaceRuleAdapter(requireActivity(),this)
    }
    /**
     * False until the first list of a collection arrives, so that the first load does not set an
     * activity result; every later emission sets RESULT_OK.
     */
    private var resultChanged = false
    /**
     * Kept so that restarting collection cancels the previous collector instead of running two at
     * once.
     */
    private var collectJob: Job? = null
    private val viewModel by viewModels<ReplaceRuleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewReady(view: View) {

    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.updateRules(*rule)
    }

    override fun onEditRule(rule: ReplaceRule) {
        // Opening a rule for editing is left to whoever observes "OPEN_RULE".
        LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)
    }

    override fun onDelete(rule: ReplaceRule) {
        viewModel.deleteRule(rule)
    }

    override fun onSelectionChanged() {

    }

    override fun onDataChanged() {

    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val itemTouchCallback = ItemTouchCallback(adapter)
        itemTouchCallback.isCanDrag = true
        // Slide selection uses the adapter's dragSelectCallback and is attached to the same
        // RecyclerView as the drag-reorder helper below.
        DragSelectTouchHelper(adapter.dragSelectCallback).run {
            setSlideArea(16, 50)
            attachToRecyclerView(binding.recyclerView)
            activeSlideSelect()
        }
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)
        observeReplaceRuleData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // Leaving edit mode also clears the selection; a full refresh follows because every row's
        // look may change with the mode.
        arrayOf("EDIT_RULE").forEach {
            LiveEventBus.get(it,Boolean::class.java)
                .observe(this, Observer {b->
                    adapter.isEditMode = b
                    if (!b) {
                        adapter.unselectAll()
                    }
                    adapter.notifyDataSetChanged()
                })
        }
        arrayOf("EDIT_RULE_ALL").forEach {
            LiveEventBus.get(it,Int::class.java)
                .observe(this, Observer {
                    if(it==1){
                        // Acts as a toggle: with 5 of 5 selected it clears the selection, with 3
                        // of 5 it selects all; an empty list (0 of 0) also counts as all selected
                        // and is cleared.
                        if(adapter.selectedRules().size==adapter.itemCount){
                            adapter.unselectAll()
                        }else{
                            adapter.selectAll()
                        }
                        LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT")
                            .post(SeletionBean(
                                adapter.itemCount,
                                adapter.selectedRules().size
                            ))
                    }
                })
        }
        arrayOf("DELETE_RULE_ALL").forEach {
            LiveEventBus.get(it,Int::class.java)
                .observe(this, Observer {
                    if(it==1){
                        // Each selected rule is deleted by a separate view model call, and the
                        // counts posted next are read from the adapter as it stands at that
                        // moment.
                        for(replace in adapter.selectedRules()){
                            viewModel.deleteRule(replace)
                        }
                        LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT")
                            .post(SeletionBean(
                                adapter.itemCount,
                                adapter.selectedRules().size
                            ))
                    }
                })
        }
        arrayOf("RULE_REFRESH").forEach {
            LiveEventBus.get(it,Int::class.java)
                .observe(this, Observer {
                    // Any payload restarts collection from a fresh query.
                    observeReplaceRuleData()
                })
        }
    }

    override fun loadData() {
        viewModel.execute {

        }
    }

    private fun observeReplaceRuleData() {
        // Reset here so the first list of the new collection does not set the activity result.
        resultChanged = false
        collectJob?.cancel()
        collectJob = launch {
            appDb.replaceRuleDao.flowReplace()
                .conflate()
                .catch {
                    AppLog.put("替换规则管理界面更新数据出错", it)
                }
                .collect {
                    if (resultChanged) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }
                    // The search key is reset first, so the key passed with the items is whatever
                    // the adapter holds after that reset.
                    adapter.setSearchKey(null)
                    adapter.setItems(it, adapter.searchKey)
                    resultChanged = true
                    // Together with conflate, this limits updates to about one every 100 ms.
                    delay(100)
                }
        }
    }
}
