package com.seldara.yedw.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ValueChangeObserver
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.FragmentBookmarkBinding
import com.seldara.yedw.databinding.ItemBookmarkBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job

/**
 * The table of contents' bookmark page: the bookmarks of the book shown, reloaded when the book
 * changes (ValueChangeObserver 0 with BookmarkLoadJob); a tap returns the bookmark's chapter and
 * position to the reader, as a chapter tap does.
 */
class BookmarkFragment : BaseFragment(R.layout.fragment_bookmark) {

    @JvmField
    val viewModelDelegate: Lazy<TocViewModel> = activityViewModels()

    /** The running load; the next book change cancels it. */
    @JvmField
    var loadJob: Job? = null

    val binding by viewBinding(FragmentBookmarkBinding::bind)
    val adapter by lazy { Adapter() }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun observeEvents() {
        viewModelDelegate.value.bookLiveData.observe(viewLifecycleOwner, ValueChangeObserver(this, 0))
    }

    inner class Adapter : RecyclerAdapter<Bookmark, ItemBookmarkBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemBookmarkBinding {
            val root = inflater.inflate(R.layout.item_bookmark, parent, false) as FrameLayout
            return ItemBookmarkBinding(
                root,
                root.findViewById<TextView>(R.id.first_text)!!,
                root.findViewById<TextView>(R.id.second_text)!!,
                root.findViewById<TextView>(R.id.third_text)!!
            )
        }

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemBookmarkBinding,
            item: Bookmark,
            payloads: MutableList<Any>
        ) {
            binding.firstText.text = item.chapterName
            binding.secondText.text = item.bookText
            binding.thirdText.text = item.content
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
            binding.root.setOnClickListener {
                val bookmark = getItem(holder.layoutPosition) ?: return@setOnClickListener
                requireActivity().run {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("index", bookmark.chapterIndex)
                            .putExtra("chapterPos", bookmark.chapterPos)
                    )
                    finish()
                }
            }
        }
    }
}
