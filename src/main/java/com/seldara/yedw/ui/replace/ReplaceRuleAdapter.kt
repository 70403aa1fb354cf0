/*
 * Adapter for a rule tab that keeps its selection as an insertion-ordered set of rules rather than
 * positions, so the selection survives reordering. Single taps and drag gestures both go through
 * dragSelectCallback, which refuses changes outside edit mode and reports each accepted change to
 * the Callback. Switch flips and the new order after a drag are written back through
 * Callback.update.
 */
package com.seldara.yedw.ui.replace

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.databinding.ItemReplaceRuleBinding
import com.seldara.yedw.ui.widget.recycler.ItemTouchCallback
import com.seldara.yedw.utils.visibleIf
import recycler.DragSelectTouchHelper
import java.util.Collections

/**
 * The rows of a rule tab: name, an enable switch, edit and delete; in edit mode a check box
 * selects the row. Rows can be dragged to a new order, which is saved when the drag ends.
 */
class ReplaceRuleAdapter(context: Activity, private val callback: Callback) :
    RecyclerAdapter<ReplaceRule, ItemReplaceRuleBinding>(context), ItemTouchCallback.Callback {

    var isEditMode = false
    private val selected = linkedSetOf<ReplaceRule>()
    var searchKey: String? = null
        private set

    fun setSearchKey(key: String?) {
        searchKey = key
    }

    /** The rules, or those whose name or pattern holds [key]. */
    fun setItems(items: List<ReplaceRule>, key: String?) {
        // The filter is case-sensitive: with the key "ad", a rule named "Ad block" is dropped
        // unless its pattern contains "ad".
        setItems(if (key.isNullOrEmpty()) items else items.filter {
            it.name.contains(key) || it.pattern.contains(key)
        })
        // Selections of rules that are no longer listed are dropped, so selectedRules and the
        // posted counts match what is shown.
        selected.retainAll(getItems().toSet())
    }

    /**
     * Returned in display order, not in the order the rows were selected.
     */
    fun selectedRules(): List<ReplaceRule> = getItems().filter { it in selected }

    fun selectAll() {
        selected.addAll(getItems())
        notifyItemRangeChanged(0, itemCount)
        callback.onSelectionChanged()
    }

    fun unselectAll() {
        selected.clear()
        notifyItemRangeChanged(0, itemCount)
        callback.onSelectionChanged()
    }

    override fun getViewBinding(parent: ViewGroup): ItemReplaceRuleBinding =
        ItemReplaceRuleBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemReplaceRuleBinding,
        item: ReplaceRule,
        payloads: MutableList<Any>
    ) = with(binding) {
        cbSelect.visibleIf(isEditMode)
        cbSelect.isChecked = item in selected
        // A rule with an empty name is shown by its pattern.
        tvName.text = item.name.ifEmpty { item.pattern }
        swtEnabled.isChecked = item.isEnabled
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemReplaceRuleBinding) {
        binding.root.setOnClickListener {
            // Outside edit mode, a tap on the row itself does nothing.
            if (isEditMode) toggle(holder.layoutPosition)
        }
        binding.cbSelect.setOnClickListener { toggle(holder.layoutPosition) }
        binding.swtEnabled.setOnCheckedChangeListener { view, isChecked ->
            val item = getItem(holder.layoutPosition) ?: return@setOnCheckedChangeListener
            // The isPressed check stops the isChecked set during binding from saving anything;
            // only a user flip that really changes the value is written.
            if (view.isPressed && item.isEnabled != isChecked) {
                item.isEnabled = isChecked
                callback.update(item)
            }
        }
        binding.tvEdit.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callback.onEditRule(it) }
        }
        binding.tvDelete.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callback.onDelete(it) }
        }
    }

    private fun toggle(position: Int) {
        // Goes through dragSelectCallback, so tap and drag selection share one path and one
        // edit-mode check.
        dragSelectCallback.updateSelectState(position, !dragSelectCallback.isSelected(position))
    }

    override fun swap(srcPosition: Int, targetPosition: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        Collections.swap(getItems() as MutableList<ReplaceRule>, srcPosition, targetPosition)
        notifyItemMoved(srcPosition, targetPosition)
        return true
    }

    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Gathered before renumbering: with stored orders 0,1,2 and the third row dragged to the
        // top, the orders now read 2,0,1, so all three differ and are saved with 0,1,2 after the
        // loop below.
        val moved = getItems().filterIndexed { index, rule -> rule.order != index }
        getItems().forEachIndexed { index, rule -> rule.order = index }
        // Nothing is written when the drop left every rule in its place.
        if (moved.isNotEmpty()) callback.update(*moved.toTypedArray())
    }

    val dragSelectCallback = object : DragSelectTouchHelper.Callback {
        override fun isSelected(position: Int): Boolean = getItem(position)?.let { it in selected } ?: false

        override fun updateSelectState(position: Int, isSelected: Boolean): Boolean {
            val item = getItem(position) ?: return false
            // Checked after the lookup, so outside edit mode nothing changes and false is
            // returned.
            if (!isEditMode) return false
            if (isSelected) selected.add(item) else selected.remove(item)
            notifyItemChanged(position)
            callback.onSelectionChanged()
            return true
        }
    }

    interface Callback {
        fun update(vararg rule: ReplaceRule)
        fun onEditRule(rule: ReplaceRule)
        fun onDelete(rule: ReplaceRule)
        fun onSelectionChanged()
        /**
         * Default no-op bodies let implementers leave out these two.
         */
        fun onDeleteAll() {}
        fun onDataChanged() {}
    }
}
