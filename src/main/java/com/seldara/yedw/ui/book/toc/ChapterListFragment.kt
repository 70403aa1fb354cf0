package com.seldara.yedw.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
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
 * The chapters of TocActivity's book; a tap returns the chapter's index to the reader.
 */
class ChapterListFragment : BaseFragment(R.layout.fragment_chapter_list),
    ChapterListAdapter.Callback {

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
    }

    override fun initData() {
        viewModel.bookLiveData.observe(viewLifecycleOwner) { book ->
            launch {
                val chapters = withContext(Dispatchers.IO) {
                    appDb.bookChapterDao.getChapterList(book.bookUrl)
                }
                currentPosition = book.durChapterIndex
                adapter.setItems(chapters)
                if (currentPosition in chapters.indices) {
                    layoutManager.scrollToPositionWithOffset(currentPosition, 0)
                }
            }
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
