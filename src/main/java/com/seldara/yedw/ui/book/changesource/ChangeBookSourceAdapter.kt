/*
 * Fills each SearchBook row with its source name, author and latest chapter, and marks the row
 * whose bookUrl equals the one the Callback's getBookUrl returns. A tap on a row's bottom area
 * passes that item to returnResult. No other Callback method is called from this adapter.
 */
package com.seldara.yedw.ui.book.changesource

import android.content.Context
import android.view.ViewGroup
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.ItemChangeSourceBinding
import com.seldara.yedw.utils.visibleIf

/** The books of the same name found on the other sources; the current one is marked. */
class ChangeBookSourceAdapter(
    context: Context,
    val viewModel: ChangeBookSourceViewModel,
    val callBack: Callback
) : RecyclerAdapter<SearchBook, ItemChangeSourceBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemChangeSourceBinding =
        ItemChangeSourceBinding.inflate(inflater, parent)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemChangeSourceBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        binding.tvOrigin.text = item.originName
        binding.tvAuthor.text = item.author
        binding.tvLast.text = item.latestChapterTitle
        // getBookUrl is called again on every bind, so a change to the host's book shows up the
        // next time rows are rebound.
        val current = item.bookUrl == callBack.getBookUrl()
        // Exactly one of tvDur and tvChange is visible in each row.
        binding.tvDur.visibleIf(current)
        binding.tvChange.visibleIf(!current)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChangeSourceBinding) {
        binding.clBottom.setOnClickListener {
            // The position is read when the tap happens. If getItem finds no item there, the tap
            // does nothing.
            getItem(holder.layoutPosition)?.let { callBack.returnResult(it) }
        }
    }

    interface Callback {
        fun returnResult(book: SearchBook)
        fun onSourceSelected(searchBook: SearchBook)
        fun onSourceTop(searchBook: SearchBook)
        fun onSourceEdit(searchBook: SearchBook)
        fun onSourceDisable(searchBook: SearchBook)
        fun onSourceDelete(searchBook: SearchBook)
        fun getBookUrl(): String
    }
}
