/*
 * Shows one channel's category page, with a vertical list of genre headers and a paged list of
 * books for the chosen major category. onCreateView must run first. It reads the arguments into
 * majorCategory, minor, type and sortType, and builds topItems and fragments in genre order.
 * initViews wires both adapters, and loadData then asks for pages of pageSize books at offset
 * loadedCount, each passing through showBooks into books. When the first page is empty or fails,
 * loadLocalBooks fills the list from a bundled JSON asset, and all subscriptions collect in
 * disposables until onDestroyView clears them.
 */
package com.seldara.yedw.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.base.BaseListAdapter
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.data.bean.LocalTypeBean
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.FragmentFenleiFemaleBinding
import com.dongnan.novel.R
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Collections
import com.alibaba.fastjson.JSON
import io.reactivex.android.schedulers.AndroidSchedulers
import np.NPFog
import observers.BaseObserver
import common.ApiClient
import io.reactivex.schedulers.Schedulers

open class FenLeiFeMaleFragment : BaseFragment(R.layout.fragment_fenlei_female) {
    /** The channel this page lists: its categories, catalogue requests and bundled books. */
    protected open val gender = "female"
    private lateinit var  topLayoutManager: LinearLayoutManager

    private lateinit var  topAdapter: RankTopFeMaleAdapter
    val binding by viewBinding(FragmentFenleiFemaleBinding::bind)
    private val maleGenres = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val femaleGenres = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠","科幻")
    private var categoryList: ArrayList<CategoryListBean.MaleBean>? = null
    /**
     * Genre entries for rvRankTop, filled in onCreateView before initViews hands the list to
     * topAdapter.
     */
    protected val topItems = ArrayList<CategoryListBean.MaleBean>()
    private val fragments = ArrayList<RankAllTypeCategoryFragment>()
    @JvmField
    var majorCategory: String = ""
    private var minor: String = ""
    private var type: String = ""
    private var sortType = 0 //0热 1完结 2口碑 3新

    private val MAJOR_KEY = "major"
    private val MINOR_KEY = "minor"
    private val TYPE_KEY = "type"
    private val PARAM_KEY = "param"
    lateinit var subAdapter: SubCategoryAdapter
    /**
     * Every book shown so far, remote and bundled, and its emptiness tells the callbacks in
     * loadData whether a result is the first page.
     */
    private val books = ArrayList<SearchBook>()
    @JvmField
    var loadedCount = 0
    private val pageSize = 20
    private val disposables = CompositeDisposable()
    private lateinit var footerView: View
    override fun refreshData() {


    }
    override fun loadData() {
       // Only the request uses the remapped genre name, while loadLocalBooks still builds its file
       // name from majorCategory.
       var   majorNew = majorCategory
        if (majorCategory=="体育"){
            majorNew="竞技"
        }
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // callbacks update views.
        ApiClient.getInstance()
            .getCategoryBooks(gender, type, majorNew, loadedCount, minor, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: Any) {
                    // Unchecked cast, so the result is taken to be a list of SearchBook.
                    val list = t as List<SearchBook>
                    if (list.isNotEmpty() || books.isNotEmpty()) {
                        showBooks(list)
                    } else {
                        // An empty first page falls back to bundled data; an empty later page
                        // ends the list.
                        loadLocalBooks()
                    }

                }

                override fun onError(e: Throwable) {
                    // A failed first request falls back to bundled data too, so the list is filled
                    // even without network; a failed later one ends the list.
                    if (books.isEmpty()) loadLocalBooks() else showBooks(emptyList())
                }
            })
    }
    private fun loadLocalBooks() {
        // Reads assets/extraData/f_<major>.json (male: <major>.json); if that file is missing,
        // open throws.
        val prefix = if (gender == "male") "" else "f_"
        // The whole asset is read into memory and decoded as UTF-8 before parsing.
        val json = App.instance.assets.open("extraData${File.separator}$prefix${majorCategory}.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        val list = JSON.parseArray(json, LocalTypeBean::class.java)
        // Shuffling gives the bundled fallback a different order each time it is used.
        Collections.shuffle(list)
        val searchBooks = list.map { typeBean ->
            SearchBook().also {
                it.name = typeBean.name
                it.author = typeBean.author
                it.coverUrl = typeBean.coverUrl
                it.intro = typeBean.intro
                it.bookUrl = typeBean.bookUrl
                it.time = typeBean.time.toLong()
                it.latestChapterTitle  = typeBean.latestChapterTitle
                it.kind = typeBean.kind
                it.status = typeBean.status
            }
        }
        // If the asset holds no entries, showBooks takes its empty path and the list ends.
        showBooks(searchBooks)
    }

    /**
     * Every result comes through here. An empty list ends paging, and a non-empty one is appended
     * to books, advances loadedCount and hands the whole accumulated list to subAdapter, not just
     * the new page.
     */
    private  fun showBooks(list: List<SearchBook>) {

        if (list.isEmpty()) {
            binding.rfRvSearchBooks.setRefreshState(true,true)
            binding.rfRvSearchBooks.setLoadState(true,true)

        } else {
            binding.rfRvSearchBooks.setLoadState(false,true)
            binding.rfRvSearchBooks.setRefreshState(false,true)
            this.books.addAll(list)
            this.loadedCount += list.size
            subAdapter.updateBooks(1,this.books)

        }
    }



    override fun initViews() {

        binding.apply {
            topAdapter = RankTopFeMaleAdapter(activity, topItems)
            // Tapping a genre header only scrolls rvRankTop to that index, without changing
            // majorCategory or reloading books.
            topAdapter.setOnClick{
                changeSelectType(it.toLong())
            }
            topLayoutManager=LinearLayoutManager(activity)
            topLayoutManager.setOrientation(RecyclerView.VERTICAL)
            rvRankTop.layoutManager = topLayoutManager
            rvRankTop.adapter =topAdapter
            subAdapter = SubCategoryAdapter(requireActivity(), gender == "male")
            rfRvSearchBooks.setAdapter(subAdapter,LinearLayoutManager(requireActivity()))
            footerView = LayoutInflater.from(requireActivity()).inflate(NPFog.d(R.layout.native_item_app_download), null)
            rfRvSearchBooks.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data, null),footerView
            )
            subAdapter.setItemClickListener(object : BaseListAdapter.OnItemClickListener {
                override fun openSearch(position: Int) {
                    selectMenu(subAdapter.books[position])
                }
            })
            // Each load-more reuses loadData, so it requests from the current loadedCount.
            rfRvSearchBooks.setLoadMoreListener {
                loadData()
            }

            // The first load (BaseFragment calls loadData after initViews) and load-more both go
            // through loadData, so they share the same offset.

        }


    }
    private fun changeSelectType(position: Long){
        // The Long index is narrowed to Int for the scroll call.
        binding.rvRankTop.smoothScrollToPosition(position.toInt());
    }
    /**
     * Opens SearchActivity with only the tapped book's name and true, so the book is reached
     * through a search by its title.
     */
    private fun selectMenu(bean: Any) {

        val places = (bean as SearchBook)
        SearchActivity.start(requireContext(), places.name, true)
    }

    companion object {
        /**
         * Argument keys a caller uses to build this fragment's Bundle, the same strings
         * onCreateView reads.
         */
        const val MAJOR_KEY = "major"
        const val MINOR_KEY = "minor"
        const val TYPE_KEY = "type"
        const val PARAM_KEY = "param"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without arguments every field keeps its default and topItems stays empty.
        if (arguments != null) {
            categoryList = requireArguments().getParcelableArrayList(PARAM_KEY)

            // The !! makes this throw if the major, minor or type string is missing from the
            // arguments.
            majorCategory = requireArguments().getString(MAJOR_KEY)!!
            minor = requireArguments().getString(MINOR_KEY)!!
            type = requireArguments().getString(TYPE_KEY)!!
            // Any other type string leaves sortType at its default of 0.
            when (type) {
                "hot" -> {
                    sortType = 0
                }
                "over" -> {
                    sortType = 1
                }
                "reputation" -> {
                    sortType = 2
                }
                "new" -> {
                    sortType = 3
                }
            }

            var tempBean: CategoryListBean.MaleBean
            fragments.clear()
            topItems.clear()
            // The order follows the channel's genre list, not categoryList. Genres absent from categoryList
            // are skipped, so fragments and topItems keep the same index for each genre.
            for (genre in if (gender == "male") maleGenres else femaleGenres) {
                // categoryList!! throws when the arguments had no list under PARAM_KEY, and genres
                // match only by exact name.
                val matching = categoryList!!.find { it.name == genre } ?: continue
                // Each genre gets a child fragment built with the same sortType and this channel's
                // gender.
                var fragment = RankAllTypeCategoryFragment.newInstance(sortType, matching.name, gender)
                fragments.add(fragment)
                tempBean = matching
                topItems.add(tempBean)

            }
        }

        // All fields are set before delegating to super.onCreateView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewReady(view: View) {

    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing pending requests keeps late callbacks from touching binding after the view is
        // gone, and clear leaves the container usable if the view is created again.
        disposables.clear()
    }
}
