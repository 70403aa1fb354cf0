/*
 * Each row is a TextView made in code and wrapped in a ViewBinding whose root is that view.
 * Binding a FontItem shows its name and sets DispatchClickListener kind 6 with this adapter and
 * the item.
 */
package com.seldara.yedw.ui.font

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.listeners.DispatchClickListener
import app.util3.FontItem
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter

/** The font files of a folder, one row each; a tapped font goes to the callback. */
class FontAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<FontItem, ViewBinding>(context) {

    interface CallBack {
        fun onFontClick(item: FontItem)
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = TextView(context)
        return ViewBinding { view }
    }

    override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: FontItem, payloads: MutableList<Any>) {
        (binding.root as TextView).text = item.name
        // The listener is set on every bind, so a recycled row carries the item it shows now.
        binding.root.setOnClickListener(DispatchClickListener(6, this, item))
    }
}
