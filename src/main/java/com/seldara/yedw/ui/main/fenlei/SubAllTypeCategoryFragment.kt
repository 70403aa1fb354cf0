/*
 * Paged list of one category's books for one gender and one sort. initViews reads the arguments
 * that newInstance stored, sets up the refresh list and starts the first load; each later load
 * comes from the list's load-more listener. Every reply is appended to categoryList and the whole
 * list is handed back to the adapter, so the list's size doubles as the offset of the next
 * request. Subscriptions are gathered and cleared when the view goes away.
 */
package com.seldara.yedw.ui.main.fenlei

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.SwitchCallback
import com.alibaba.fastjson.JSON
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.LocalTypeBean
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.FragmentSubAllTypeCategoryBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import common.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import observers.BaseObserver

/**
 * One sort (hot, over, reputation, new) of one category: its books page by page from the
 * catalogue, the bundled books of the category when the first page fails or is empty. A tap
 * searches the book (SwitchCallback.openSearch reads categoryList).
 */
class SubAllTypeCategoryFragment : BaseFragment(R.layout.fragment_sub_all_type_category) {

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_GENDER = "gender"
        private const val ARG_TYPE = "type"

        /**
         * This is the way the three arguments are passed in; initViews turns any missing one into
         * an empty string.
         */
        fun newInstance(name: String, gender: String, type: String) = SubAllTypeCategoryFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_NAME, name)
                putString(ARG_GENDER, gender)
                putString(ARG_TYPE, type)
            }
        }
    }

    val binding by viewBinding(FragmentSubAllTypeCategoryBinding::bind)

    /** The books shown, in order; the adapter shows this same list. */
    @JvmField
    val categoryList = ArrayList<SearchBook>()
    private lateinit var adapter: SubCategoryAdapter
    private val disposables = CompositeDisposable()
    private var name = ""
    private var gender = ""
    private var type = ""
    private val pageSize = 20

    override fun initViews() {
        name = requireArguments().getString(ARG_NAME).orEmpty()
        gender = requireArguments().getString(ARG_GENDER).orEmpty()
        type = requireArguments().getString(ARG_TYPE).orEmpty()
        adapter = SubCategoryAdapter(requireActivity(), gender == "male")
        adapter.setItemClickListener(SwitchCallback(this, 0))
        binding.rfRvSearchBooks.setAdapter(adapter, LinearLayoutManager(requireContext()))
        binding.rfRvSearchBooks.setEmptyView(
            LayoutInflater.from(requireContext()).inflate(R.layout.view_refresh_no_data, null), null
        )
        binding.rfRvSearchBooks.setLoadMoreListener { loadBooks() }
        loadBooks()
    }

    private fun loadBooks() {
        // The offset is the number of books already shown, so with a page size of 20 the third
        // request starts at 40. One category name is sent to the catalogue under a different name.
        ApiClient.getInstance()
            .getCategoryBooks(gender, type, if (name == "体育") "竞技" else name, categoryList.size, "", pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<SearchBook>>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(books: List<SearchBook>) {
                    // Bundled books replace an empty reply only on the first page; an empty later
                    // page is passed on as an empty batch.
                    if (books.isEmpty() && categoryList.isEmpty()) showBooks(localBooks()) else showBooks(books)
                }

                override fun onError(e: Throwable) {
                    // A failed first page falls back to the bundled books, and a failed later page
                    // counts as an empty batch.
                    showBooks(if (categoryList.isEmpty()) localBooks() else emptyList())
                }
            })
    }

    /** The category's bundled books: extraData/<name>.json (male) or f_<name>.json (female). */
    private fun localBooks(): List<SearchBook> {
        // Only "male" goes without a prefix, so any other gender value reads the f_ files.
        val prefix = if (gender == "male") "" else "f_"
        val json = App.instance.assets.open("extraData${File.separator}$prefix$name.json")
            .use { it.readBytes() }.toString(Charsets.UTF_8)
        return JSON.parseArray(json, LocalTypeBean::class.java).map { bean ->
            SearchBook().apply {
                this.name = bean.name
                author = bean.author
                coverUrl = bean.coverUrl
                intro = bean.intro
                bookUrl = bean.bookUrl
                time = bean.time.toLong()
                latestChapterTitle = bean.latestChapterTitle
                kind = bean.kind
                status = bean.status
            }
        }
    }

    private fun showBooks(books: List<SearchBook>) {
        // Appends rather than replaces, because categoryList holds every page loaded so far and
        // gives the next offset.
        categoryList.addAll(books)
        adapter.updateBooks(1, categoryList)
        // The load state is flagged by whether this batch was empty, and the refresh state by
        // whether nothing at all is shown.
        binding.rfRvSearchBooks.setLoadState(books.isEmpty(), true)
        binding.rfRvSearchBooks.setRefreshState(categoryList.isEmpty(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing pending requests stops a late reply from reaching showBooks after the binding
        // is gone.
        disposables.clear()
    }
}
