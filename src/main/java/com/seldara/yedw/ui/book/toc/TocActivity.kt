/*
 * Shows a book's chapter list and bookmarks as two swipeable pages, with a top bar that can switch
 * to a search bar. initData takes the book URL from the intent, stores it on the view model and
 * looks the book up in the database. When a book is found it is posted to bookLiveData, and the
 * observer registered in observeData acts on it. Typed search text goes to whichever
 * SearchListener the view model holds at that moment, so a page must register itself there to
 * receive queries.
 */
package com.seldara.yedw.ui.book.toc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.listeners.ClickDispatcher2
import app.ui.menu.ActivityObserver
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.databinding.ActivityChapterListBinding

class TocActivity : VMFullBaseActivity<ActivityChapterListBinding, TocViewModel>() {
    override val viewModel: TocViewModel by viewModels()
    override val binding: ActivityChapterListBinding by lazy {
        ActivityChapterListBinding.inflate(layoutInflater)
    }
    /** The list reads from the first chapter: cleared when the book is listed in "daoxuBook", flipped by the order button. */
    @JvmField
    var initialized = true

    companion object {
        const val defaultState = 0
    }

    override fun initView() {
        // There are two fixed pages, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page
        // on screen reaches the resumed state.
        binding.viewPager.adapter = ChapterPagerAdapter()

        val searchView = binding.etSearch

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Flips the order, posts it to the chapter list (CHAPTER_DAOXU) and swaps the icon.
        binding.ivOrder.setOnClickListener(ClickDispatcher2(this, 13))

        // Closing the search bar clears the field, which fires afterTextChanged, so the listener
        // receives an empty query.
        binding.ivBackSearch.setOnClickListener {
            binding.llTop.visibility = View.VISIBLE
            binding.llSearchBook.visibility = View.GONE
            binding.etSearch.setText("")
        }

        // Closes the search bar the same way as the back arrow beside the search field.
        binding.tvCancelSearch.setOnClickListener {
            binding.llTop.visibility = View.VISIBLE
            binding.llSearchBook.visibility = View.GONE
            binding.etSearch.setText("")
        }

        binding.ivSearch.setOnClickListener {
            binding.llTop.visibility = View.GONE
            binding.llSearchBook.visibility = View.VISIBLE
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the clears done when the search bar closes; if
                // no listener is set, the query is dropped.
                viewModel.searchListener?.onSearch(s.toString())
            }
        })

    }

    override fun observeData() {
        // The order icon from the books listed in daoxuBook, and the pager anew for the book.
        viewModel.bookLiveData.observe(this, ActivityObserver(this, 1))

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a bookUrl extra nothing is loaded, and the view model keeps its empty URL.
        intent.getStringExtra("bookUrl")?.let { bookUrl ->
            viewModel.bookUrl = bookUrl
            viewModel.execute {
                // If no book matches the URL, nothing is posted and the observer never runs.
                appDb.bookDao.getBook(bookUrl)?.let {
                    viewModel.bookLiveData.postValue(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // ChapterPagerAdapter 类定义
    inner class ChapterPagerAdapter : FragmentPagerAdapter(supportFragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Position 1 gives the bookmarks page; position 0, or any other index, gives the chapter
         * list.
         */
        override fun getItem(position: Int): Fragment {
            // 根据 position 返回对应的 Fragment: 目录, then the book's bookmarks
            return if (position == 1) BookmarkFragment() else ChapterListFragment()
        }

        override fun getCount(): Int {
            // 返回 ViewPager 的页数
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 1) "书签" else "目录"
        }
    }
}
