/*
 * Keeps the rows in its own ArrayList, which setItems replaces wholesale with a full refresh,
 * while updateItem and removeItem change one row and notify just that position. Each row's binding
 * comes from getViewBinding (by default createBinding), and its listeners are set once when the
 * row is created. Each bind passes the item at the row's layout position to convert (by default
 * bindItem).
 */
package com.seldara.yedw.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over a binding per row. Subclasses make the binding (getViewBinding, also named
 * createBinding), fill it (convert / bindItem) and set its listeners once per row
 * (registerListener / bindListeners).
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items = ArrayList<ITEM>()

    /**
     * The adapter's own list, not a copy, so it changes with later setItems, updateItem and
     * removeItem calls.
     */
    fun getItems(): List<ITEM> = items

    fun getItem(position: Int): ITEM? = items.getOrNull(position)

    fun getItemByLayoutPosition(position: Int): ITEM? = getItem(position)

    fun getItemOrNull(position: Int): ITEM? = getItem(position)

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter; null
     * leaves it empty. notifyDataSetChanged rebinds every row, with no animation.
     */
    fun setItems(items: List<ITEM>?) {
        this.items.clear()
        if (items != null) this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun submitList(items: List<ITEM>?) = setItems(items)

    /**
     * Positions outside the list are ignored; with 3 items, updateItem(3, x) does nothing.
     */
    fun updateItem(position: Int, item: ITEM) {
        if (position in items.indices) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    /**
     * With 5 items, removeItem(2) leaves 4 and animates the removal of row 2; removeItem(5) does
     * nothing.
     */
    fun removeItem(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = items.size

    open fun getViewBinding(parent: ViewGroup): VB = createBinding(parent)
    /**
     * A subclass must override getViewBinding or createBinding, or making the first row throws.
     */
    open fun createBinding(parent: ViewGroup): VB = throw IllegalStateException("no row binding")

    open fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) =
        bindItem(holder, binding, item, payloads)

    open fun bindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    open fun registerListener(holder: ItemViewHolder, binding: VB) = bindListeners(holder, binding)
    open fun bindListeners(holder: ItemViewHolder, binding: VB) {}

    /**
     * registerListener runs once per holder, and holders are reused for other items, so listeners
     * set there should look up the item by the holder's current position rather than capture one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(getViewBinding(parent))
        @Suppress("UNCHECKED_CAST")
        registerListener(holder, holder.binding as VB)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    /**
     * A row whose position has no item is skipped and keeps its old content.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(holder.layoutPosition) ?: return
        @Suppress("UNCHECKED_CAST")
        convert(holder, holder.binding as VB, item, payloads)
    }
}
