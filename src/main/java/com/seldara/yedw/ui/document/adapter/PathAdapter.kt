/*
 * Shows each string of the list as a text row. Each row's click goes to ActionClickListener kind
 * 1, together with this adapter and that row's holder.
 */
package com.seldara.yedw.ui.document.adapter

import android.content.Context
import android.view.ViewGroup
import app.ui.listeners.ActionClickListener
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.databinding.ItemTextBinding

/** The folders of a path, one row each; a tapped row goes to [callback] (ActionClickListener kind 1). */
class PathAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<String, ItemTextBinding>(context) {

    interface CallBack {
        fun onPathClick(position: Int)
    }

    override fun getViewBinding(parent: ViewGroup): ItemTextBinding =
        ItemTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemTextBinding, item: String, payloads: MutableList<Any>) {
        binding.textView.text = item
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemTextBinding) {
        // Registered once per holder, not on each bind; the holder is passed along rather than a
        // fixed position.
        binding.root.setOnClickListener(ActionClickListener(1, this, holder))
    }
}
