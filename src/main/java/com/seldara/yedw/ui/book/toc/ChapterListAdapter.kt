/*
 * Binds each BookChapter to a row that shows its title, marks the row of the chapter the callback
 * reports as current, and shows a download mark for chapters in cachedIndexes. A row's click looks
 * up the chapter at the holder's current position and passes it to Callback.openChapter.
 */
package com.seldara.yedw.ui.book.toc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.databinding.ItemChapterListBinding

/** Rows of the table of contents; a tap hands the chapter to the callback. */
class ChapterListAdapter(context: Context, private val callback: Callback) :
    RecyclerAdapter<BookChapter, ItemChapterListBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemChapterListBinding {
        return ItemChapterListBinding.inflate(inflater, parent)
    }

    /** Indexes of the chapters whose text is stored; their rows show the download mark. */
    val cachedIndexes = hashSetOf<Int>()

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemChapterListBinding,
        item: BookChapter,
        payloads: MutableList<Any>
    ) {
        binding.tvChapterName.text = item.title
        // The chapter's own index is compared, not its place in the list, so a filtered list still
        // marks the right row.
        binding.tvChapterName.isSelected = item.index == callback.durChapterIndex()
        // INVISIBLE keeps the mark's space in the row, so the title's layout stays the same
        // whether or not the mark shows.
        binding.ivDownload.visibility = if (item.index in cachedIndexes) View.VISIBLE else View.INVISIBLE
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
        binding.rlBookChapter.setOnClickListener {
            // The position is read when the click happens, so the chapter matches the row as drawn
            // now; if getItem gives null, nothing opens.
            getItem(holder.layoutPosition)?.let { callback.openChapter(it) }
        }
    }

    interface Callback {
        fun openChapter(bookChapter: BookChapter)
        fun durChapterIndex(): Int
    }
}
