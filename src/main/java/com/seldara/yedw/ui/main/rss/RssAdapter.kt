/*
 * List of rss sources drawn as plain text rows built in code, with no layout file; row taps are
 * wired through an ActionClickListener that holds this adapter and the holder.
 */
package com.seldara.yedw.ui.main.rss

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.listeners.ActionClickListener
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.RssSource

/** The rss sources, one row each; a tapped row goes to the callback. */
class RssAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<RssSource, ViewBinding>(context) {

    interface CallBack {
        fun onSourceClick(source: RssSource)
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = TextView(context)
        // The bare TextView becomes the binding's root, which bindItem casts back to set the
        // source name.
        return ViewBinding { view }
    }

    override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: RssSource, payloads: MutableList<Any>) {
        (binding.root as TextView).text = item.sourceName
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ViewBinding) {
        binding.root.setOnClickListener(ActionClickListener(2, this, holder))
    }
}
