package com.seldara.yedw.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dongnan.novel.R
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.databinding.ItemSearchBookBinding

/** Shelf books matching the search; a tap hands the book on. */
class BookAdapter(context: Context, val callBack: BookClickListener) :
    RecyclerAdapter<Book, ItemSearchBookBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemSearchBookBinding =
        ItemSearchBookBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSearchBookBinding,
        item: Book,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvIntro.text = item.getDisplayIntro()
        binding.tvOrigin.text = item.originName
        Glide.with(context).load(item.displayCover)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchBookBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.onBookClicked(it) }
        }
    }

    interface BookClickListener {
        fun onBookClicked(book: Book)
    }

    interface CallBack : BookClickListener
}
