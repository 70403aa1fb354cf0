package com.seldara.yedw.ui.book.toc

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.dongnan.novel.R
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.ItemBookmarkBinding

/** A book's bookmarks in its table of contents: a tap opens one, a long press deletes it. */
class BookmarkAdapter(context: Context, val callback: BookmarkAdapterListener) :
    RecyclerAdapter<Bookmark, ItemBookmarkBinding>(context) {

    override fun createBinding(parent: ViewGroup): ItemBookmarkBinding {
        val root = inflater.inflate(R.layout.item_bookmark, parent, false) as FrameLayout
        return ItemBookmarkBinding(
            root, ViewCompat.requireViewById(root, R.id.first_text), ViewCompat.requireViewById(root, R.id.second_text),
            ViewCompat.requireViewById(root, R.id.third_text)
        )
    }

    override fun bindItem(holder: ItemViewHolder, binding: ItemBookmarkBinding, item: Bookmark, payloads: MutableList<Any>) {
        binding.firstText.text = item.chapterName
        binding.secondText.text = item.bookText
        binding.thirdText.text = item.content
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callback.onBookmarkClick(it) }
        }
        binding.root.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let { callback.deleteBookmark(it) }
            true
        }
    }

    interface BookmarkAdapterListener {
        fun onBookmarkClick(bookmark: Bookmark)
        fun deleteBookmark(bookmark: Bookmark)
    }
}
