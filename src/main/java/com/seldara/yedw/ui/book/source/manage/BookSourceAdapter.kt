package com.seldara.yedw.ui.book.source.manage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.ItemBookSourceBinding
import com.seldara.yedw.ui.widget.recycler.ItemTouchCallback
import recycler.DragSelectTouchHelper
import app.listeners.DispatchClickListener

/**
 * The manage screen's source rows: a select box with the name and an enabled switch. Rows can be
 * selected one by one, by dragging over them, all at once or inverted, and reordered by dragging.
 */
class BookSourceAdapter(context: Context, val callback: CallBack) :
    RecyclerAdapter<BookSource, ItemBookSourceBinding>(context), ItemTouchCallback.Callback {

    @JvmField
    val selected = linkedSetOf<BookSource>()

    val dragSelectCallback = object : DragSelectTouchHelper.Callback {
        override fun isSelected(position: Int) = getItem(position)?.let { selected.contains(it) } ?: false

        override fun updateSelectState(position: Int, isSelected: Boolean): Boolean {
            val source = getItem(position) ?: return false
            if (isSelected) selected.add(source) else selected.remove(source)
            notifyItemChanged(position)
            callback.postSelectionCounts()
            return true
        }
    }

    /** The selected sources in list order. */
    fun selectedSources(): List<BookSource> = getItems().filter { selected.contains(it) }

    fun selectAll() {
        selected.addAll(getItems())
        notifyItemRangeChanged(0, itemCount)
        callback.postSelectionCounts()
    }

    fun revertSelection() {
        getItems().forEach { if (!selected.remove(it)) selected.add(it) }
        notifyItemRangeChanged(0, itemCount)
        callback.postSelectionCounts()
    }

    override fun createBinding(parent: ViewGroup) = ItemBookSourceBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemBookSourceBinding, item: BookSource, payloads: MutableList<Any>) {
        binding.cbBookSource.text = item.bookSourceName
        binding.cbBookSource.isChecked = selected.contains(item)
        binding.swtEnabled.isChecked = item.enabled
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ItemBookSourceBinding) {
        binding.cbBookSource.setOnClickListener(DispatchClickListener(4, this, holder))
        binding.swtEnabled.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                it.enabled = binding.swtEnabled.isChecked
                callback.update(it)
            }
        }
    }

    private var moved = false

    override fun swap(srcPosition: Int, targetPosition: Int): Boolean {
        val list = getItems() as MutableList<BookSource>
        list.add(targetPosition, list.removeAt(srcPosition))
        notifyItemMoved(srcPosition, targetPosition)
        moved = true
        return true
    }

    /** After a drag the rows keep their new order: customOrder follows the list. */
    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (!moved) return
        moved = false
        getItems().forEachIndexed { index, source -> source.customOrder = index }
        callback.update(*getItems().toTypedArray())
    }

    interface CallBack {
        fun update(vararg bookSource: BookSource)
        fun topSource(bookSources: BookSource)
        fun postSelectionCounts()
    }
}
