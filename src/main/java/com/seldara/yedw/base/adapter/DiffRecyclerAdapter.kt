/*
 * Keeps the rows in an AsyncListDiffer built from the subclass's diffItemCallback: setItems hands
 * a new list to the differ, which works out the changes and tells this adapter which rows to
 * insert, move, remove or rebind. onCreateViewHolder makes each row from getViewBinding and sets
 * its listeners once through registerListener. Each later bind goes through convert with the row's
 * item and payloads.
 */
package com.seldara.yedw.base.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose items are compared with the subclass's diffItemCallback, so a new list
 * rebinds only the rows that changed, with the callback's payloads.
 */
abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(private val activity: Activity?) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /** The activity the rows are shown in. */
    protected val context: Activity get() = activity!!

    /**
     * Lazy, so the activity is first read when a row is inflated; a null activity throws there.
     */
    protected val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    var itemClickListener: OnItemClickListener<ITEM>? = null

    abstract val diffItemCallback: DiffUtil.ItemCallback<ITEM>

    /**
     * Lazy so that diffItemCallback, a subclass property, is read only after the subclass is
     * constructed; in the base constructor it would not be set yet.
     */
    private val differ by lazy { AsyncListDiffer(this, diffItemCallback) }

    fun getItems(): List<ITEM> = differ.currentList

    /**
     * The differ computes the changes off the main thread, so getItems and getItem return the old
     * list until it finishes; a null list empties the adapter.
     */
    fun setItems(items: List<ITEM>?) = differ.submitList(items)

    /**
     * Out-of-range positions give null rather than throwing.
     */
    fun getItem(position: Int): ITEM? = getItems().getOrNull(position)

    fun getItemByLayoutPosition(position: Int): ITEM? = getItem(position)

    override fun getItemCount(): Int = getItems().size

    abstract fun getViewBinding(parent: ViewGroup): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    open fun registerListener(holder: ItemViewHolder, binding: VB) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(getViewBinding(parent))
        @Suppress("UNCHECKED_CAST")
        registerListener(holder, holder.binding as VB)
        return holder
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which every row
     * uses.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: List<Any>) {
        // Reads the item at the holder's layout position; if the list has no item there, the row
        // keeps its old content.
        val item = getItem(holder.layoutPosition) ?: return
        @Suppress("UNCHECKED_CAST")
        convert(holder, holder.binding as VB, item, payloads.toMutableList())
    }

    fun interface OnItemClickListener<ITEM> {
        fun onItemClick(item: ITEM, holder: ItemViewHolder)
    }
}
