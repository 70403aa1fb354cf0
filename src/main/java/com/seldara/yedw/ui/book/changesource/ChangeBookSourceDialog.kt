/*
 * A dialog that copies the name and author from its arguments into ChangeBookSourceViewModel,
 * starts the search and lists searchResult in a ChangeBookSourceAdapter. As the adapter's
 * Callback, it supplies the current book's url from the activity. When a row is picked, it looks
 * up that row's source off the main thread before handing back the result. The remaining callbacks
 * do nothing.
 */
package com.seldara.yedw.ui.book.changesource

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.DialogChangeSourceBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches the book's name over the enabled sources and lists it once per source holding it; a
 * row tap hands that source's book to the opener (ChangeSourceCallback) and closes.
 */
class ChangeBookSourceDialog() : BaseDialogFragment(R.layout.dialog_change_source),
    ChangeBookSourceAdapter.Callback {

    /**
     * The no-argument constructor lets the system recreate the fragment. This one stores its
     * values in arguments so they survive that recreation.
     */
    constructor(name: String, author: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("author", author)
        }
    }

    val binding by viewBinding { view: View -> DialogChangeSourceBinding.bind(view) }
    val viewModel by viewModels<ChangeBookSourceViewModel>()
    /**
     * A getter, so the activity is looked up on every use. It is null when the host doesn't
     * implement ChangeSourceCallback.
     */
    private val callBack get() = activity as? ChangeSourceCallback
    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val adapter by lazy { ChangeBookSourceAdapter(requireContext(), viewModel, this) }

    override fun onViewCreated(view: View) {
        viewModel.name = arguments?.getString("name") ?: ""
        viewModel.author = arguments?.getString("author") ?: ""
        binding.toolBar.title = viewModel.name
        binding.toolBar.subtitle = viewModel.author
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.searchResult.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // startSearch first cancels any running search and clears the results, so recreating the
        // view restarts the search from an empty list.
        viewModel.startSearch()
    }

    override fun returnResult(book: SearchBook) {
        launch {
            // If the database has no source for the book's origin, no change is sent, but the
            // dialog still closes.
            val source = withContext(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(book.origin) }
            source?.let { callBack?.changeTo(it, book.toBook()) }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Gives the adapter the url of the row to mark as current. It is empty when the host is
     * missing or has no old book.
     */
    override fun getBookUrl(): String = callBack?.oldBook()?.bookUrl ?: ""

    override fun onSourceSelected(searchBook: SearchBook) {}

    override fun onSourceTop(searchBook: SearchBook) {}

    override fun onSourceEdit(searchBook: SearchBook) {}

    override fun onSourceDisable(searchBook: SearchBook) {}

    override fun onSourceDelete(searchBook: SearchBook) {}

    interface ChangeSourceCallback {
        fun oldBook(): Book?
        fun changeTo(source: BookSource, book: Book)
    }
}
