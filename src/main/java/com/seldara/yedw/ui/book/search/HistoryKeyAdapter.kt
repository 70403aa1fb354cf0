package com.seldara.yedw.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.SearchKeyword
import com.seldara.yedw.databinding.ItemHistoryKeyBinding

/** The search history, one word a chip; a tap searches the word again. */
class HistoryKeyAdapter(context: Context, val callBack: HistoryKeyClickListener) :
    RecyclerAdapter<SearchKeyword, ItemHistoryKeyBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemHistoryKeyBinding =
        ItemHistoryKeyBinding.inflate(inflater, parent, false)

    override fun getItemId(position: Int): Long = getItem(position)?.word?.hashCode()?.toLong() ?: position.toLong()

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemHistoryKeyBinding,
        item: SearchKeyword,
        payloads: MutableList<Any>
    ) {
        binding.textView.text = item.word
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryKeyBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.onHistoryKeyClicked(it.word) }
        }
    }

    interface HistoryKeyClickListener {
        fun onHistoryKeyClicked(key: String)
    }

    interface CallBack : HistoryKeyClickListener
}
