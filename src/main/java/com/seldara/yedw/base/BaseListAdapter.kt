package com.seldara.yedw.base

import androidx.recyclerview.widget.RecyclerView

/** A list adapter that hands a row's click to its listener by position. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun openSearch(position: Int)
    }
}
