package com.seldara.yedw.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.SwitchObserver
import app.util3.AppPrefs
import com.jeremyliao.liveeventbus.LiveEventBus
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

    /** The layout manager outlives the view (the toc's pager makes the page's view anew): the next view takes it. */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.layoutManager = null
    }

    /** Lists the chapters whose title holds [key]; an empty key lists them all. */
    override fun onSearch(key: String) {
        launch {
            val chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(viewModel.bookUrl) }
            adapter.setItems(chapters.filter { it.title.contains(key) })
        }
    }

    override fun initData() {
        // The order from daoxuBook, the action buttons, the chapter list, then the marks of the
        // chapters already stored.
        viewModel.bookLiveData.observe(viewLifecycleOwner, SwitchObserver(this, 3))
    }

    /** The toc's order button posts whether the list now reads from the first chapter; kept per book. */
    override fun observeEvents() {
        LiveEventBus.get<Boolean>("CHAPTER_DAOXU").observe(viewLifecycleOwner) { ascending ->
            isReverse = !ascending
            layoutManager.stackFromEnd = isReverse
            layoutManager.reverseLayout = isReverse
            val others = AppPrefs.getDaoxuBook(requireContext()).split(",").filter { it.isNotEmpty() && it != viewModel.bookUrl }
            AppPrefs.setDaoxuBook(requireContext(), (if (isReverse) others + viewModel.bookUrl else others).joinToString(","))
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
