/*
 * Shows bookmarks in a recycler list, each row with a book name, author, quoted text and note,
 * plus a check icon that appears only in selection mode and a swipe-revealed delete button. Row
 * taps, slides and delete taps go to listener objects built in bindListeners from this adapter and
 * the holder or binding, and those listeners reach the activity through the public callback field.
 * Selection state lives in selectionMode and checkedBookmarks, and bindItem reads both, so a
 * change to either shows only after rows are rebound, as toggleSelectAll does.
 */
package com.seldara.yedw.ui.book.bookmark

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import adapters.HolderClickListener
import app.ui.listeners2.AdapterClickListener
import app.ui.listeners2.BookmarkSwipeListener
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.ItemBookmarkManageBinding
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import com.seldara.yedw.widget.SwipeMenuLayout
import com.dongnan.novel.R
import np.NPFog

class BookmarkAdapter(context: AllBookmarkActivity, callback: AllBookmarkActivity) :
    RecyclerAdapter<Bookmark, ItemBookmarkManageBinding>(context) {

    /**
     * A public field, so the listener classes built in bindListeners can call back into the
     * activity, which is the same object passed as context.
     */
    @JvmField
    val callback: BookmarkAdapterListener = callback

    interface BookmarkAdapterListener {
        fun onItemSwiped(binding: SwipeMenuLayout, bookmark: Bookmark, position: Int)
        fun onItemClicked(position: Int, bookmark: Bookmark)
        fun onSelectModeChanged(selected: Boolean)
    }

    /**
     * When false, bindItem hides every check icon; flipping it changes nothing on screen until
     * rows are rebound.
     */
    @JvmField
    var selectionMode: Boolean = false
    /**
     * Membership follows Bookmark's equals and hashCode, so adding a bookmark that is already
     * checked is ignored.
     */
    @JvmField
    val checkedBookmarks = HashSet<Bookmark>()

    /** Checks every row, or clears the checks when every row is checked already. */
    fun toggleSelectAll() {
        // Only counts are compared: with 3 rows and 3 checked it clears, and with 2 of 3 checked
        // it adds all, leaving 3; with no rows, 0 equals 0 and the set is cleared.
        if (checkedBookmarks.size == itemCount) checkedBookmarks.clear() else checkedBookmarks.addAll(getItems())
        notifyDataSetChanged()
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemBookmarkManageBinding,
        item: Bookmark,
        payloads: MutableList<Any>
    ) {
        val bookmark = item
        binding.ivCheck.let { ivcheck ->
            if (selectionMode) {
                ivcheck.visible()
                if (checkedBookmarks.contains(bookmark)) {
                    ivcheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_gou_green
                        )
                    )
                } else {
                    ivcheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_gou_grey
                        )
                    )
                }
            } else ivcheck.gone()
        }

        // Tags the row's root view with the adapter position as it was at bind time.
        binding.root.tag = holder.adapterPosition

        binding.tvChapterName.text = bookmark.bookName

        // Wraps the author in full-width parentheses.
        binding.tvAuthor.text = "（${bookmark.bookAuthor}）"

        binding.tvBookText.apply {
            // Empty quoted text hides the view instead of leaving a blank line.
            if (bookmark.bookText.isEmpty()) {
                gone()
            } else {
                visible()
            }
        }
        binding.tvBookText.text = bookmark.bookText

        // An empty note shows a fixed placeholder string instead.
        if (bookmark.content.isEmpty()) {
            binding.tvContent.text = "暂无备注"
        } else {
            binding.tvContent.text = bookmark.content
        }

    }

    /**
     * The layout id goes through NPFog.d before inflating, and the row is not attached to parent
     * because RecyclerView adds it itself.
     */
    override fun createBinding(parent: ViewGroup): ItemBookmarkManageBinding =
        ItemBookmarkManageBinding.bind(inflater.inflate(NPFog.d(R.layout.item_bookmark_manage), parent, false))

    override fun bindListeners(holder: ItemViewHolder, binding: ItemBookmarkManageBinding) {
        binding.llContent.setOnClickListener(HolderClickListener(1, this, holder))
        binding.llParent.setOnSlide(BookmarkSwipeListener(binding, this))
        binding.flDelete.setOnClickListener(AdapterClickListener(this, holder, binding, 0))
    }
}
