/*
 * Shows one category's books for a gender and a sort tab. initViews sets up the tabs and the list,
 * then calls loadBooks once, and the list's load-more callback calls loadBooks again for each
 * later page. Every result goes through appendBooks, which grows the shared books list, moves the
 * page offset and hands the whole list to the adapter. Changing the tab resets page and books
 * before reloading, so the next response again counts as a first page and can fall back to the
 * bundled asset. Requests are held in a CompositeDisposable that onDestroy disposes.
 */
package com.seldara.yedw.ui.main.fenlei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.base.BaseListAdapter
import com.seldara.yedw.data.bean.LocalTypeBean
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.ActivityTypeBinding
import com.seldara.yedw.ui.book.info.BookInfoActivity
import com.seldara.yedw.utils.hide
import com.seldara.yedw.utils.show
import com.seldara.yedw.utils.startActivity
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import com.dongnan.novel.R
import core.AppSettings
import common.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import np.NPFog
import observers.BaseObserver

/**
 * Lists one category's books, sorted by the selected tab, fetched page by page from
 * ApiClient. When the first request fails or returns an empty page, it falls back to a bundled
 * JSON asset.
 */
class FenLeiChildActivity : BaseActivity<ActivityTypeBinding>() {

    override val binding by viewBinding(ActivityTypeBinding::inflate)

    /**
     * Every book shown so far, across all pages. While it is empty, loadBooks treats any response
     * as the first page when it decides whether to use the bundled asset.
     */
    @JvmField
    val books: ArrayList<SearchBook> = arrayListOf()

    private val nameExtraKey = "name"
    private val genderExtraKey = "gender"

    /**
     * Set from the intent. Any value other than "male" makes loadLocalBooks pick the f_ asset
     * file.
     */
    private var gender = "male"// male / female
    @JvmField
    var sortType = "hot"  // hot / new / over / reputation
    private var category = ""
    /**
     * Stays empty and is passed unchanged with every request.
     */
    private val filter = ""
    /**
     * Sent as the page argument, but appendBooks adds the number of books received, so it works as
     * an item offset: it is 0 at first and 20 after a full first page of pageSize 20.
     */
    @JvmField
    var page = INITIAL_PAGE
    private val pageSize = 20
    /**
     * Inflated in initViews and passed to setEmptyView together with the empty view.
     */
    var footerView: View? = null

    private val maleCategories = listOf(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说"
    )

    private val femaleCategories = listOf(
        "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻"
    )

    companion object {
        const val INITIAL_PAGE = 0 // 初始页码

        fun loadLocalBooks(activity: FenLeiChildActivity) {
            var json = ""
            if (activity.gender == "male") {
                // Reads the whole asset as UTF-8, and use closes the stream even if reading
                // throws. For category 都市, a male list reads extraData/都市.json and any other
                // gender reads extraData/f_都市.json.
                json = App.instance.assets.open("extraData${File.separator}${activity.category}.json").use { it.readBytes() }
                    .toString(Charsets.UTF_8)
            } else {
                json =
                    App.instance.assets.open("extraData${File.separator}f_${activity.category}.json").use { it.readBytes() }
                        .toString(Charsets.UTF_8)
            }
            val translatedBooks: List<LocalTypeBean> = JSON.parseArray(
                json,
                LocalTypeBean::class.java
            )
            Collections.shuffle(translatedBooks) // 随机打乱列表顺序
            // Copies only the fields listed here into each SearchBook. Its other fields keep their
            // defaults.
            val searchBooks = translatedBooks.map { translatedBook: LocalTypeBean ->
                SearchBook().apply {
                    name = translatedBook.name
                    author = translatedBook.author
                    bookUrl = translatedBook.bookUrl
                    latestChapterTitle = translatedBook.latestChapterTitle
                    coverUrl = translatedBook.coverUrl
                    intro = translatedBook.intro
                    time = translatedBook.time.toLong()
                    kind = translatedBook.kind
                    status = translatedBook.status
                }
            }
            // Goes through the same path as a network page, so page also grows by the number of
            // books in the asset.
            activity.appendBooks(searchBooks)
        }


    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun readIntentArgs() {
        val intent = intent
        // getStringExtra returns null when the extra is missing, and Kotlin's toString on null
        // gives the text "null", so category and gender are never null.
        category = intent.getStringExtra(nameExtraKey).toString()
        gender = intent.getStringExtra(genderExtraKey).toString()
    }

    override fun bindClickListeners() = with(binding) {
        ivBack.setOnClickListener { finish() }
        tvHot.setOnClickListener { updateSort("hot") }
        tvNew.setOnClickListener { updateSort("new") }
        tvOver.setOnClickListener { updateSort("over") }
        tvReputation.setOnClickListener { updateSort("reputation") }
    }

    override fun initViews() {
        binding.tvTitle.text = category
        // The title bar background follows the dark-theme setting as it stands when the views are
        // built. This class does not apply it again later.
        if (AppSettings.isDarkTheme()){
            binding.llTitleBar.background = resources.getDrawable(NPFog.d(R.drawable.ic_lianzai))
        }else{
            binding.llTitleBar.background = resources.getDrawable(NPFog.d(R.drawable.bg_wel))
        }
        // The newest tab is hidden only for the female categories 青春校园 and 同人. Its sort can still
        // be reached through updateSort.
        if (gender == "female" && (category == "青春校园" || category == "同人")) {
            binding.tvNew.hide()
        } else {
            binding.tvNew.show()
        }
        updateSortTabs(sortType)
        // The adapter must exist before loadBooks runs, because appendBooks dereferences it with
        // !!.
        adapter = SubCategoryAdapter(this)
        binding.rfRvSearchBooks.setAdapter(adapter!!, LinearLayoutManager(this))
        footerView = LayoutInflater.from(this).inflate(NPFog.d(R.layout.native_item_app_download),null)
        binding.rfRvSearchBooks.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_refresh_no_data,null), footerView)
        // A click reads the book at that position in the adapter's list and opens the detail
        // screen with only the name and author as extras.
        adapter!!.setItemClickListener(object : BaseListAdapter.OnItemClickListener {
            override fun openSearch(position: Int) {
                val book = adapter!!.books[position]
                startActivity<BookInfoActivity> {
                    putExtra("name", book.name)
                    putExtra("author", book.author)
                }
            }
        })
        // Each load-more request sends the offset currently held in page.
        binding.rfRvSearchBooks.setLoadMoreListener { loadBooks() }
        loadBooks()
    }
    @JvmField
    var adapter: SubCategoryAdapter? = null
    /**
     * Holds every request subscription so onDestroy can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The request runs on the io scheduler, and its results come back on the main thread because
     * appendBooks changes views. The category 体育 is sent to the server as 竞技, and every other
     * category is sent as it is.
     */
    fun loadBooks() {
        return ApiClient.getInstance().getCategoryBooks(
            gender, sortType, if(category == "体育") "竞技" else category, page, filter, pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseObserver<Any>() {
            override fun onError(e: Throwable) {
            // A network failure on the first page shows the bundled list instead of an error;
            // on a later page it ends the list.
            if (books.isEmpty()) loadLocalBooks(this@FenLeiChildActivity) else appendBooks(emptyList())
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }
            override fun onNext(response: Any) {
                val bookList: MutableList<SearchBook> = response as MutableList<SearchBook>
                // A non-empty page is always appended. An empty page is appended only if books
                // already holds earlier results.
                if (bookList.size > 0 || books.isNotEmpty()) {
                    appendBooks(bookList)
                } else {
                    // An empty first page switches to the bundled list; an empty later page
                    // reaches the empty branch of appendBooks and ends the list.
                    loadLocalBooks(this@FenLeiChildActivity)
                }
            }

        })
    }
    /**
     * Clearing books and resetting page make the next response count as a first page again, so an
     * empty or failed result for the new sort also falls back to the asset.
     */
    private fun updateSort(sort: String) {
        sortType = sort
        page = INITIAL_PAGE
        updateSortTabs(sort)
        books.clear()
        loadBooks()
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so a response that arrives late cannot call appendBooks
        // on a destroyed screen.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The chosen tab gets color_fefefe text and its own background, and the other three get
     * color_666666 text and card_tran. Any string other than the four sort names leaves all tabs
     * as they were.
     */
    fun updateSortTabs(sort: String) {
        when (sort) {
            "hot" -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.color_fefefe))
                binding.tvNew.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvOver.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvReputation.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvHot.background = resources.getDrawable(NPFog.d(R.drawable.ic_jiasu))
                binding.tvNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvOver.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvReputation.background = resources.getDrawable(R.drawable.card_tran)
            }

            "over" -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvNew.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvOver.setTextColor(resources.getColor(R.color.color_fefefe))
                binding.tvReputation.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvOver.background = resources.getDrawable(R.drawable.card_type_center)
                binding.tvReputation.background = resources.getDrawable(R.drawable.card_tran)
            }
            "new" -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvNew.setTextColor(resources.getColor(R.color.color_fefefe))
                binding.tvOver.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvReputation.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvNew.background = resources.getDrawable(R.drawable.card_type_center)
                binding.tvOver.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvReputation.background = resources.getDrawable(R.drawable.card_tran)
            }

            "reputation" -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvNew.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvOver.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvReputation.setTextColor(resources.getColor(R.color.color_fefefe))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvNew.background =resources.getDrawable(R.drawable.card_tran)
                binding.tvOver.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvReputation.background = resources.getDrawable(NPFog.d(R.drawable.ic_jingxuan_select))
            }
        }
    }

    /**
     * An empty list marks the end of the data and leaves books, page and the adapter unchanged.
     * Otherwise the adapter receives the whole list built up so far, not only the new page.
     */
    fun appendBooks(newBooks: List<SearchBook>) {
        if (newBooks.isEmpty()) { // 没有更多数据
            binding.rfRvSearchBooks.setRefreshState(true, true)
            binding.rfRvSearchBooks.setLoadState(true, true)
        } else {
            binding.rfRvSearchBooks.setLoadState(false, true)
            binding.rfRvSearchBooks.setRefreshState(false, true)
            books.addAll(newBooks)
            // For example, a first page of 20 books moves page from 0 to 20, and the next
            // loadBooks sends 20.
            page += newBooks.size
            adapter!!.updateBooks(1, books)
        }
    }
}
