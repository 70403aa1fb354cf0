/*
 * Lists background names as plain text rows built in code, one name per row.
 */
package com.seldara.yedw.ui.book.read.config

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.listeners.DispatchClickListener
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter

/** Background image names to pick from, one row each; a tap makes it the current background (DispatchClickListener 2). */
class BgAdapter(context: Context) : RecyclerAdapter<String, ViewBinding>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        // No layout is inflated: the row is a bare TextView wrapped in a ViewBinding whose root is
        // that same view.
        val view = TextView(context)
        return ViewBinding { view }
    }

    /**
     * The cast holds because createBinding always makes the root a TextView.
     */
    override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: String, payloads: MutableList<Any>) {
        (binding.root as TextView).text = item
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ViewBinding) {
        binding.root.setOnClickListener(DispatchClickListener(2, this, holder))
    }
}
