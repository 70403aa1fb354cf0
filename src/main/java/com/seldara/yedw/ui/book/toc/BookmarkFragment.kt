package com.seldara.yedw.ui.book.toc

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ValueChangeObserver
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.FragmentBookmarkBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.seldara.yedw.ui.book.toc.deleteBookmark as deleteStoredBookmark

/**
 * The table of contents' bookmark page: the bookmarks of the book shown, reloaded when the book
 * changes (ValueChangeObserver 0 with BookmarkLoadJob); a tap returns the bookmark's chapter and
 * position to the reader, as a chapter tap does, a long press deletes it.
 */
class BookmarkFragment : BaseFragment(R.layout.fragment_bookmark), BookmarkAdapter.BookmarkAdapterListener {

    @JvmField
    val viewModelDelegate: Lazy<TocViewModel> = activityViewModels()

    /** The running load; the next book change cancels it. */
    @JvmField
    var loadJob: Job? = null

    val binding by viewBinding(FragmentBookmarkBinding::bind)
    val adapter by lazy { BookmarkAdapter(requireContext(), this) }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun observeEvents() {
        viewModelDelegate.value.bookLiveData.observe(viewLifecycleOwner, ValueChangeObserver(this, 0))
    }

    override fun onBookmarkClick(bookmark: Bookmark) {
        requireActivity().run {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("index", bookmark.chapterIndex).putExtra("chapterPos", bookmark.chapterPos)
            )
            finish()
        }
    }

    override fun deleteBookmark(bookmark: Bookmark) {
        launch {
            deleteStoredBookmark(bookmark)
            adapter.setItems(adapter.getItems() - bookmark)
        }
    }
}
