/*
 * A dialog in two steps. ChangeChapterSourceViewModel searches for the book over the sources, and
 * a row tap loads that source's chapter list into lvToc and shows clToc. Tapping a chapter fetches
 * its text, passes it to the activity through ChangeChapterCallback and closes the dialog. Both
 * loads run in the view model, and their results come back on the main thread.
 */
package com.seldara.yedw.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.DialogChapterChangeSourceBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/**
 * Replaces the current chapter's text with the same chapter from another source: lists the book
 * on the other sources, a row opens that source's chapters (clToc), a chapter tap hands its text
 * to the opener (ChangeChapterCallback) and closes.
 */
class ChangeChapterSourceDialog() : BaseDialogFragment(R.layout.dialog_chapter_change_source),
    ChangeBookSourceAdapter.Callback {

    /**
     * Stores the values in arguments so they survive recreation through the no-argument
     * constructor.
     */
    constructor(name: String, author: String, chapterTitle: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("author", author)
            putString("chapterTitle", chapterTitle)
        }
    }

    val binding by viewBinding { view: View -> DialogChapterChangeSourceBinding.bind(view) }
    val viewModel by viewModels<ChangeChapterSourceViewModel>()
    /**
     * Looked up on every use. It is null when the activity doesn't implement
     * ChangeChapterCallback.
     */
    private val callBack get() = activity as? ChangeChapterCallback
    private val adapter by lazy { ChangeBookSourceAdapter(requireContext(), viewModel, this) }

    override fun onViewCreated(view: View) {
        viewModel.name = arguments?.getString("name") ?: ""
        viewModel.author = arguments?.getString("author") ?: ""
        viewModel.title = arguments?.getString("chapterTitle") ?: ""
        // The title is the chapter being replaced and the subtitle is the book name, the reverse
        // of the order ChangeBookSourceDialog uses.
        binding.toolBar.title = viewModel.title
        binding.toolBar.subtitle = viewModel.name
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.searchResult.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.startSearch()
    }

    override fun returnResult(book: SearchBook) {
        // A row tap doesn't close the dialog; it only loads that source's chapters. If the load
        // fails, the chapter list is empty.
        viewModel.loadToc(book) { toc -> showToc(book, toc) }
    }

    private fun showToc(book: SearchBook, toc: List<BookChapter>) {
        // The ListView shows only the titles, and its positions match the indices of toc, so the
        // click handler can index toc directly.
        binding.lvToc.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, toc.map { it.title })
        // The listener is replaced each time a chapter list is shown, so it always uses the latest
        // book and toc.
        binding.lvToc.setOnItemClickListener { _, _, position, _ ->
            viewModel.getContent(book, toc[position]) {
                // The text is passed on only if the fetch succeeded. A host that isn't a
                // ChangeChapterCallback drops it, but the dialog still closes.
                callBack?.saveEditedContent(it)
                dismissAllowingStateLoss()
            }
        }
        // The panel is made visible only after its adapter and listener are set.
        binding.clToc.visibility = View.VISIBLE
    }

    /**
     * The url of the row to mark as current. It is empty when the host is missing or has no old
     * book.
     */
    override fun getBookUrl(): String = callBack?.oldBook()?.bookUrl ?: ""

    override fun onSourceSelected(searchBook: SearchBook) {}

    override fun onSourceTop(searchBook: SearchBook) {}

    override fun onSourceEdit(searchBook: SearchBook) {}

    override fun onSourceDisable(searchBook: SearchBook) {}

    override fun onSourceDelete(searchBook: SearchBook) {}

    interface ChangeChapterCallback {
        fun oldBook(): Book?
        fun saveEditedContent(content: String)
    }
}
