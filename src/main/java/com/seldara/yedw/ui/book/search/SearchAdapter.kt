package com.seldara.yedw.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dongnan.novel.R
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.ItemSearchBookBinding

/** The books a search found; a tap opens the book's info by name and author. */
class SearchAdapter(context: Context, val callBack: SearchItemClickListener) :
    RecyclerAdapter<SearchBook, ItemSearchBookBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemSearchBookBinding =
        ItemSearchBookBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSearchBookBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvIntro.text = item.intro
        binding.tvOrigin.text = item.originName
        Glide.with(context).load(item.coverUrl)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchBookBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.openBookInfo(it.name, it.author) }
        }
    }

    interface SearchItemClickListener {
        fun openBookInfo(name: String, author: String)
    }

    /** The search screen's callback also refreshes its search-mode label. */
    interface CallBack : SearchItemClickListener {
        fun updateSearchModeText()
    }
}
