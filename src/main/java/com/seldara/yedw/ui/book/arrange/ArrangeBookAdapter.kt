/*
 * Shows each Book's name in a bare TextView row and hands a tap to a DispatchClickListener built
 * from this adapter and the row's holder.
 */
package com.seldara.yedw.ui.book.arrange

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.listeners.DispatchClickListener
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.Book

/** The shelf's books to arrange, one row each; a tapped row goes to the callback. */
class ArrangeBookAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<Book, ViewBinding>(context) {

    interface CallBack {
        fun onItemClick(book: Book)
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = TextView(context)
        // ViewBinding is a one-method interface, so the lambda serves as getRoot. Each holder gets
        // its own TextView, with no layout file involved.
        return ViewBinding { view }
    }

    override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: Book, payloads: MutableList<Any>) {
        (binding.root as TextView).text = item.name
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ViewBinding) {
        binding.root.setOnClickListener(DispatchClickListener(1, this, holder))
    }
}
