package com.seldara.yedw.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ChapterDownloadCoroutine
import app.ui.listeners.ChapterListCoroutine
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.databinding.FragmentChapterListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chapters of TocActivity's book; a tap returns the chapter's index to the reader. The
 * screen's search bar hands its text here (the view model's searchListener).
 */
class ChapterListFragment : BaseFragment(R.layout.fragment_chapter_list),
    ChapterListAdapter.Callback, TocViewModel.SearchListener {

    private val viewModel: TocViewModel by activityViewModels()
    lateinit var binding: FragmentChapterListBinding
    val adapter by lazy { ChapterListAdapter(requireContext(), this) }
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    @JvmField
    var currentPosition = 0
    @JvmField
    var isReverse = false
    @JvmField
    var job: Job? = null

    override fun initView(view: View) {
        binding = FragmentChapterListBinding.bind(view)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        viewModel.searchListener = this
    }

    /** Lists the chapters whose title holds [key]; an empty key lists them all. */
    override fun onSearch(key: String) {
        launch {
            val chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(viewModel.bookUrl) }
            adapter.setItems(chapters.filter { it.title.contains(key) })
        }
    }

    override fun initData() {
        // The chapter list, then the marks of the chapters already stored.
        viewModel.bookLiveData.observe(viewLifecycleOwner) { book ->
            launch { ChapterListCoroutine(this@ChapterListFragment, book, null).invoke(this) }
            job?.cancel()
            job = launch { ChapterDownloadCoroutine(book, this@ChapterListFragment, null).invoke(this) }
        }
    }

    override fun durChapterIndex(): Int = currentPosition

    override fun openChapter(bookChapter: BookChapter) {
        activity?.run {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("index", bookChapter.index).putExtra("chapterPos", 0)
            )
            finish()
        }
    }
}
