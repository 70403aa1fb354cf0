package com.seldara.yedw.ui.document.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.listeners.ActionClickListener
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter

/** The folders of a path, one row each ("name >"); a tapped folder's position goes to the callback. */
class PathAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<String, ViewBinding>(context) {

    interface CallBack {
        fun onPathClick(index: Int)
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = TextView(context)
        return ViewBinding { view }
    }

    override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: String, payloads: MutableList<Any>) {
        (binding.root as TextView).text = "$item >"
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ViewBinding) {
        binding.root.setOnClickListener(ActionClickListener(1, this, holder))
    }
}
