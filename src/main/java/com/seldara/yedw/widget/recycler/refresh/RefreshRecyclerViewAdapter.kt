package com.seldara.yedw.widget.recycler.refresh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.base.BaseListAdapter

/**
 * Base of the paged lists: subclasses give the row count, make and bind the rows; [onEmptyData]
 * runs whenever the data is changed to nothing.
 *
 * @param needLoadMore whether the list loads further pages at its end
 */
abstract class RefreshRecyclerViewAdapter(@JvmField val needLoadMore: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener : BaseListAdapter.OnItemClickListener

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (getDataCount() == 0) onEmptyData()
            }
        })
    }

    abstract fun getDataCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun onEmptyData() {}

    override fun getItemCount(): Int = getDataCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindDataViewHolder(holder, position)
}
