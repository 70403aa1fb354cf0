/*
 * Builds the male-channel featured page, which has four parts. A row of four boards, a
 * three-column grid of books picked from the bundled male_rq.json, and a three-slide banner picked
 * from banner_male.json. A horizontal strip of the categories passed in the arguments, and a paged
 * list of category books from ApiClient. onCreateView reads the arguments and fills the category
 * strip's list before the views exist. loadBooks and showBooks share pageIndex, allBooks and
 * fenLeiBooks: each response appends to both lists and advances the offset. When nothing has
 * loaded yet, a failed or empty first response falls back to a shuffled local JSON asset named
 * after the major category.
 */
package com.seldara.yedw.ui.main.jingxuan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import common.ApiClient
import app.ui.dialog.FindDialog
import com.seldara.yedw.constant.ConstKey
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.utils.ActivityUtils
import support.AdStarter
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.data.bean.LocalTypeBean
import com.seldara.yedw.data.bean.RQBean
import app.ui.jingxuan.RankItemClickListener
import kotlin.jvm.internal.Ref
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.FragmentJingxuanMaleBinding
import com.seldara.yedw.databinding.ItemRenqiBinding
import com.seldara.yedw.ui.adapter.BangDanAdapter
import com.seldara.yedw.ui.adapter.FenLeiAdapter
import com.seldara.yedw.ui.adapter.ImageCustomAdapter
import com.seldara.yedw.ui.main.fenlei.RankTopMaleAdapter
import com.seldara.yedw.utils.observeEvent
import com.dongnan.novel.R
import com.drake.brv.utils.setup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.util.BannerUtils
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import java.io.File
import java.util.Collections
import com.alibaba.fastjson.JSON
import np.NPFog
import observers.BaseObserver
import app.util3.RecyclerViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 首页-精选男频书籍
 * */
class JingXuanMaleFragment : BaseFragment(R.layout.fragment_jingxuan_male) {
    /**
     * Argument keys. The private majorArg, minorArg, typeArg and paramArg fields hold the same
     * strings, and onCreateView reads through those.
     */
    companion object {
        const val MAJOR_ARG = "major"
        const val MINOR_ARG = "minor"
        const val TYPE_ARG = "type"
        const val PARAM_ARG = "param"

        /** The page for [categories], opened on category [major] with sort [type]. */
        fun getInstance(categories: ArrayList<CategoryListBean.MaleBean>, major: String, type: String) =
            JingXuanMaleFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PARAM_ARG, categories)
                    putString(MAJOR_ARG, major)
                    // The minor category is always stored as an empty string. onCreateView reads
                    // every key with !!, so all four keys must be present.
                    putString(MINOR_ARG, "")
                    putString(TYPE_ARG, type)
                }
            }

        // 网络数据获取失败或为空时，读取本地分类数据
        private fun loadLocalBooks(fragment: JingXuanMaleFragment) {
            // Reads extraData/<majorType>.json, for example extraData/玄幻.json when majorType is
            // 玄幻. The name uses majorType unmapped, so 体育 reads 体育.json even though the API is
            // asked for 竞技.
            val assetManager = App.instance.assets
            val json = assetManager.open("extraData" + File.separator + fragment.majorType + ".json")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
            val beans = JSON.parseArray(json, LocalTypeBean::class.java)
            // Shuffled so that each fallback shows the local books in a different order.
            Collections.shuffle(beans)
            val books = ArrayList<SearchBook>()
            for (bean in beans) {
                val book = SearchBook()
                book.name = bean.name
                book.author = bean.author
                book.bookUrl = bean.bookUrl
                book.latestChapterTitle = bean.latestChapterTitle
                book.coverUrl = bean.coverUrl
                book.intro = bean.intro
                book.time = bean.time.toLong()
                book.kind = bean.kind
                book.status = bean.status
                books.add(book)
            }
            // Goes through the same path as network results. An empty asset array therefore marks
            // the list as having no more data.
            fragment.showBooks(books)
        }
    }

    val binding by viewBinding(FragmentJingxuanMaleBinding::bind)
    private lateinit var rankTopAdapter: RankTopMaleAdapter
    /**
     * Categories for the horizontal strip, rebuilt in onCreateView in the order of genres and
     * handed to rankTopAdapter in initViews.
     */
    private val rankTopItems = ArrayList<CategoryListBean.MaleBean>()
    /**
     * Paired by index with nameList. initRankTop loops over iconList.indices, so nameList must be
     * at least as long.
     */
    private val iconList: List<Int> =
        java.util.Arrays.asList(
            R.drawable.ic_renqi,
            R.drawable.ic_xinshu,
            R.drawable.ic_lianzai,
            R.drawable.ic_wanjie
        )
    private val nameList: List<String> = java.util.Arrays.asList("人气榜", "新书榜", "连载榜", "完结榜")

    /**
     * Collects every loadBooks subscription so onDestroyView can cancel requests still in flight.
     */
    private val disposables = CompositeDisposable()
    @JvmField
    var bookBeans: MutableList<CustomBookBean> = mutableListOf()
    /**
     * Offset sent to the API. It grows by the number of books received, not by one per page. After
     * two full pages it is 40, and refresh resets it to 0.
     */
    private var pageIndex: Int = 0
    private val pageSize = 20
    private var majorType: String = ""
    private var minorType = ""
    private var typeValue = ""
    private val majorArg = "major"
    private val minorArg = "minor"
    private val typeArg = "type"
    private val paramArg = "param"
    /**
     * fenLeiBooks is the list adapter's data. allBooks only tells loadBooks whether anything has
     * loaded yet. Both grow together in showBooks and are cleared together on refresh.
     */
    private val fenLeiBooks = ArrayList<SearchBook>()
    private val allBooks = ArrayList<SearchBook>()
    var categoryBeans: ArrayList<CategoryListBean.MaleBean>? = null
    lateinit var bangdanAdapter: BangDanAdapter
    private lateinit var bannerAdapter: ImageCustomAdapter
    private lateinit var fenLeiAdapter: FenLeiAdapter
    private lateinit var topLayoutManager: LinearLayoutManager

    @JvmField
    var rqBeans: ArrayList<RQBean> = ArrayList<RQBean>()
    /**
     * Builds one RQBean per icon/name pair and binds them to the top board row through the BRV
     * setup DSL.
     */
    override fun initRankTop() {
        rqBeans.clear()
        for (i in iconList.indices) {
            val rqBean = RQBean()
            rqBean.pic = iconList[i]
            rqBean.name = nameList[i]
            rqBean.isCheck = false
            // Only the first board, 人气榜, starts selected.
            if (i == 0)
                rqBean.isCheck = true
            rqBeans.add(rqBean)
        }
        RecyclerViewUtils.addItemSpacing(BannerUtils.dp2px(15f), 0, 0, binding.rvBangdanMaleTop)
        binding.rvBangdanMaleTop.setup {
            addType<RQBean>(R.layout.item_renqi)
            onBind {
                val itemBinding = getBinding<ItemRenqiBinding>()
                val itemData = getModel<RQBean>()
                itemBinding.itemIcon.setBackgroundResource(itemData.pic)
                itemBinding.itemText.text = itemData.name
                // Selected and unselected boards differ in card background and text color. Each
                // color id passes through NPFog.d before lookup.
                if (itemData.isCheck) {
                    itemBinding.fl.setBackgroundResource(R.drawable.card_318a78_25)
                    itemBinding.itemText.setTextColor(resources.getColor(NPFog.d(R.color.md_pink_50)))
                } else {
                    itemBinding.fl.setBackgroundResource(R.drawable.card_f3f3f3_25)
                    itemBinding.itemText.setTextColor(resources.getColor(NPFog.d(R.color.md_purple_A400)))
                }
                // 切换选中的榜单: the list shows the picked board's books
                itemBinding.fl.setOnClickListener(RankItemClickListener(
                    Ref.ObjectRef<RQBean>().apply { element = itemData }, this@JingXuanMaleFragment, this, this@setup, 1
                ))
            }
        }.models = rqBeans
        // verticalOffset runs from 0 when the bar is fully expanded down to -totalScrollRange when
        // it is fully collapsed. The back-to-top button therefore shows only when fully collapsed:
        // with a range of 600, an offset of -600 gives 0 and shows it, while -300 gives 300 and
        // hides it.
        binding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val top = appBarLayout.getTotalScrollRange() + verticalOffset
            binding.flToTop.visibility = if (top <= 0) View.VISIBLE else View.GONE
        }
        // Both steps are needed: the list goes back to its first item, and the collapsed app bar
        // opens again.
        binding.flToTop.setOnClickListener {
            binding.rfRvSearchBooks.scrollToPosition(0)
            binding.appbarLayout.setExpanded(true)
        }
    }

    override fun initViews() {
        // A static on ClassicsFooter, set before the footer is built, so the no-more-data state
        // shows no text.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        val classicsFooter = ClassicsFooter(context)
        classicsFooter.setFinishDuration(500)
        val materialHeader = MaterialHeader(context)
        val paletteColors =
            intArrayOf(getResources().getColor(NPFog.d(R.color.m3_chip_assist_text_color)))
        materialHeader.setColorSchemeColors(*paletteColors)
        binding.smartFind.setRefreshHeader(materialHeader)
        binding.smartFind.setRefreshFooter(classicsFooter)
        binding.smartFind.resetNoMoreData()
        binding.smartFind.setEnableAutoLoadMore(true)
        // Pull-to-refresh starts over from offset 0. Clearing allBooks also re-arms the local
        // fallback for an empty first page. The adapter may not be assigned yet, hence the
        // isInitialized guard.
        binding.smartFind.setOnRefreshListener(OnRefreshListener {
            pageIndex = 0
            allBooks.clear()
            fenLeiBooks.clear()
            if (::fenLeiAdapter.isInitialized) fenLeiAdapter.notifyDataSetChanged()
            loadBooks()
        })
        // 设置加载更多监听后启用加载更多
        binding.smartFind.setOnLoadMoreListener(OnLoadMoreListener {
            // Load-more requests the next slice starting from the current pageIndex.
            loadBooks()
        })
        val assetManager = App.instance.assets
        val fileName = "extraData${File.separator}male_rq.json"
        val json = assetManager.open(fileName).use { it.readBytes() }.toString(Charsets.UTF_8)
        bookBeans = JSON.parseArray(json, CustomBookBean::class.java)
        // Six indices into the parsed list, chosen by pickIndices. Only those books reach the grid
        // adapter.
        val indexList = getIndexByPage(6, bookBeans.size)
        val rq = mutableListOf<CustomBookBean>()
        indexList.forEach {
            rq.add(bookBeans[it])
        }
        bangdanAdapter = BangDanAdapter(activity, rq)
        // As on the female page: a bean with no isSearch value opens through
        // navigateToMainAfterClickAd, any other goes to find.
        bangdanAdapter.setOnClick { bean ->
            if (bean.isSearch == null)
                AdStarter.navigateToMainAfterClickAd(requireActivity(), bean.name, AdStarter.sourceJingPin, bean)
            else
                AdStarter.find(requireActivity(), bean)
        }
        // Three columns, with the spacing added below.
        binding.rvBangdanMale.layoutManager = GridLayoutManager(context, 3)
        RecyclerViewUtils.addItemSpacing(
            BannerUtils.dp2px(14f),
            BannerUtils.dp2px(18f),
            0,
            binding.rvBangdanMale
        )
        binding.rvBangdanMale.adapter = bangdanAdapter

        val fileName_ = "extraData${File.separator}banner_male.json"
        val json_ = assetManager.open(fileName_).use { it.readBytes() }.toString(Charsets.UTF_8)
        val banners = JSON.parseArray(json_, CustomBookBean::class.java)
        // Three banner indices. The block below may overwrite them with positions saved earlier.
        val indexList_ = getIndexByPage(3, banners.size)
        // 首次显示时保存轮播图位置，之后沿用保存的位置
        var indexListString = ""
        val posStr =
            requireContext().getSharedPreferences("device", Context.MODE_PRIVATE)
                .getString("banner_male_pos", "")
        // A saved string such as "4,0,7," splits into "4", "0", "7" and "". The empty tail item is
        // skipped, so indexList_ becomes [4, 0, 7].
        if (posStr!!.length > 0) {
            val posArray = posStr.split(",")
            posArray.forEachIndexed { index, item ->
                if (item.length > 0)
                //更新数组中位置value
                    indexList_[index] = Integer.parseInt(item)
            }
        } else {
            // First run: the picked indices are joined with a trailing comma and saved. Later runs
            // therefore show the same three banner slides.
            indexList_.forEach { item ->
                //拼接string
                indexListString += "$item,"
            }
            val sp = requireContext().getSharedPreferences("device", Context.MODE_PRIVATE)
            val edit = sp.edit()
            edit.putString(
                "banner_male_pos",
                indexListString
            )
            // apply writes the preference in the background without blocking the UI.
            edit.apply()
        }
        val rq_ = mutableListOf<CustomBookBean>()
        indexList_.forEach {
            rq_.add(banners[it])
        }
        bannerAdapter = ImageCustomAdapter(requireContext(), rq_)
        binding.bannerFind.setAdapter(bannerAdapter)

        binding.bannerFind.setIndicator(CircleIndicator(context))
        binding.bannerFind.setIndicatorNormalWidth(BannerUtils.dp2px(7f));
        binding.bannerFind.setIndicatorSelectedWidth(BannerUtils.dp2px(7f));
        binding.bannerFind.setIndicatorSelectedColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.yellow
            )
        )

        binding.bannerFind.setBannerRound(BannerUtils.dp2px(8f).toFloat());
        binding.bannerFind.setIndicatorGravity(2);
        binding.bannerFind.setPageTransformer(AlphaPageTransformer())
        // The banner's data are CustomBookBean entries, so the cast holds for these slides.
        binding.bannerFind.setOnBannerListener({ o, i ->
            AdStarter.find(requireActivity(), o as CustomBookBean)
        })
        // Starts the banner's automatic paging.
        binding.bannerFind.start()

        rankTopAdapter = RankTopMaleAdapter(activity, rankTopItems)
        // A category of the strip: searched as a complete keyword, tagged with the leaderboard
        // source.
        rankTopAdapter.setOnClick { _, category ->
            ActivityUtils.navigationToActivity(
                requireActivity(), SearchActivity::class.java,
                hashMapOf(
                    ConstKey.KEY_SEARCH_KEYS to category.name,
                    ConstKey.KEY_SEARCH_KEYS_COMPLETE to true,
                    ConstKey.KEY_SOURCE to AdStarter.TYPE_LEADERBOARD_ONE
                )
            )
        }
        // A horizontal row, so the categories scroll sideways above the list.
        topLayoutManager = LinearLayoutManager(activity)
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rvMaleTop.setLayoutManager(topLayoutManager)
        binding.rvMaleTop.setAdapter(rankTopAdapter)

        fenLeiAdapter = FenLeiAdapter(requireActivity(), fenLeiBooks)
        // A listed book: a search entry in the bottom sheet, shown after the click returns.
        fenLeiAdapter.setOnClick { book ->
            val bean = CustomBookBean(name = book.name).apply { isSearch = true }
            binding.root.post {
                FindDialog(requireActivity(), R.style.BottomSheetDialog, arrayListOf(bean), AdStarter.sourceJingPin).show()
            }
        }
        // The list adapter keeps the same fenLeiBooks instance that showBooks appends to.
        binding.rfRvSearchBooks.setAdapter(fenLeiAdapter)
        val fenLeiLayoutManager = LinearLayoutManager(context)
        fenLeiLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rfRvSearchBooks.setLayoutManager(fenLeiLayoutManager)

        binding.rfRvSearchBooks.setHasFixedSize(true)
        // First request, at offset 0.
        loadBooks()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        observeEvent<String>("upBookToc") {
        }
    }

    override fun onViewCreated(view: View) {
        arguments?.let {
        }
    }

    /**
     * Fixes the order of the category strip, and only categories named here are shown. 体育 is
     * matched against a category named 竞技.
     */
    private val genres = java.util.Arrays.asList(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市",
        "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说"
    )

    private val subGenres = java.util.Arrays.asList(
        "古代言情", "现代言情", "青春校园",
        "玄幻奇幻", "武侠仙侠", "科幻"
    )

    /**
     * Subscribed on the IO scheduler and observed on the main thread, so the callbacks below can
     * touch views. A request for the 体育 category asks the API for 竞技 instead.
     */
    private fun loadBooks() {
        ApiClient.getInstance().getCategoryBooks(
            "male",
            typeValue,
            if (majorType == "体育") "竞技" else majorType,
            pageIndex,
            minorType,
            pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<SearchBook>>() {
                // A failed request and an empty result on the first page both fall back to the
                // bundled local list; on a later page they end the list.
                override fun onError(e: Throwable) {
                    if (allBooks.isEmpty()) loadLocalBooks(this@JingXuanMaleFragment) else showBooks(emptyList())
                }

                override fun onNext(books: List<SearchBook>) {
                    if (books.isNotEmpty() || allBooks.isNotEmpty()) showBooks(books)
                    else loadLocalBooks(this@JingXuanMaleFragment)
                }

                override fun onSubscribe(disposable: Disposable) {
                    // Registered so that onDestroyView can cancel this request.
                    disposables.add(disposable)
                }
            })
    }

    /**
     * A thin wrapper over pickIndices. The returned array is mutable, and initViews overwrites its
     * entries with the saved banner positions.
     */
    fun getIndexByPage(count: Int, size: Int): IntArray = pickIndices(count, size)

    /**
     * An empty batch marks the footer as having no more data and leaves both lists and the offset
     * untouched. A non-empty batch closes the header or footer, appends, and advances the offset.
     * For example, a first page of 20 moves pageIndex from 0 to 20. A local fallback batch
     * advances it the same way.
     */
    private fun showBooks(books: List<SearchBook>) {
        val allBooksIsEmpty = books.isEmpty()
        if (allBooksIsEmpty) {
            binding.smartFind.finishLoadMoreWithNoMoreData()
            return
        } else {
            binding.smartFind.closeHeaderOrFooter()
        }
        allBooks.addAll(books)
        pageIndex += books.size
        fenLeiBooks.addAll(books)
        // Reassigns the same list and redraws everything, since rows are only ever appended or
        // cleared.
        fenLeiAdapter.data = fenLeiBooks
        fenLeiAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?, ): View? {
        // This runs before super.onCreateView, so the category list and types are set before the
        // views are built. Without arguments they stay empty.
        arguments?.let {
            categoryBeans = requireArguments().getParcelableArrayList(paramArg)
            majorType = requireArguments().getString(majorArg)!!
            minorType = requireArguments().getString(minorArg)!!
            typeValue = requireArguments().getString(typeArg)!!
            // In every branch typeValue ends up the same string it was read as. The else branch
            // assigns nothing.
            when (typeValue) {
                "hot" -> typeValue = "hot"
                "reputation" -> typeValue = "reputation"
                "over" -> typeValue = "over"
                "new" -> typeValue = "new"
                else -> ""
            }
            rankTopItems.clear()
            // For each genre in order, the first matching category is taken. For example,
            // categories [都市, 竞技, 玄幻] give [玄幻, 都市, 体育]. The 竞技 bean is renamed in place, so a
            // later strip click searches for 体育.
            genres.forEach {
                for (item in categoryBeans!!) {
                    if (it == "体育" && item.name == "竞技") {
                        item.name = "体育"
                        rankTopItems.add(item)
                        break
                    } else {
                        if (it == item.name) {
                            rankTopItems.add(item)
                            break
                        }
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Disposes pending requests so their callbacks never reach binding once the view is gone.
        // clear leaves the container reusable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
