/*
 * Builds a scrolling discovery page: a row of four selectable ranking tabs, a banner of three
 * asset entries whose picks are saved in shared preferences, a three-column grid of six asset
 * entries, a horizontal strip of categories, and a vertical book list filled page by page.
 * onCreateView reads the arguments and filters the strip's categories before handing off to the
 * base class. initViews builds the tabs, and initAdapters wires the refresh layout and every
 * adapter, then calls loadBooks. loadBooks asks the API for books and falls back to a shuffled
 * asset file on error or an empty reply; both routes end in showBooks. The request subscriptions
 * are collected in disposables and cleared in onDestroyView.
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
import com.seldara.yedw.constant.ConstKey
import com.seldara.yedw.utils.ActivityUtils
import app.ui.dialog.FindDialog
import support.AdStarter
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding as viewBinding2
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.data.bean.LocalTypeBean
import com.seldara.yedw.data.bean.RQBean
import app.ui.jingxuan.RankItemClickListener
import kotlin.jvm.internal.Ref
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.databinding.FragmentJingxuanFemaleBinding
import com.seldara.yedw.databinding.ItemRenqiBinding
import com.seldara.yedw.ui.adapter.BangDanAdapter
import com.seldara.yedw.ui.adapter.FenLeiAdapter
import com.seldara.yedw.ui.adapter.ImageCustomAdapter
import com.seldara.yedw.ui.main.fenlei.RankTopMaleAdapter
import com.seldara.yedw.utils.observeEvent
import com.dongnan.novel.R
import com.drake.brv.utils.setup
import app.ui.jingxuan.OnToTopOffsetListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.util.BannerUtils
import java.io.File
import java.util.Collections
import com.alibaba.fastjson.JSON
import np.NPFog
import app.util3.RecyclerViewUtils
import observers.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class JingXuanFeMaleFragment : BaseFragment(R.layout.fragment_jingxuan_female) {

    val binding by viewBinding2(FragmentJingxuanFemaleBinding::bind)
    /**
     * The four tab models, rebuilt from rankIcons and rankNames each time initViews runs.
     */
    @JvmField
    var rqBeans = java.util.ArrayList<RQBean>()
    private val bangdanBooks = ArrayList<SearchBook>()

    /**
     * Set only in onCreateView when arguments exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categories: ArrayList<CategoryListBean.MaleBean>
    /**
     * Holds the full parsed female_rq.json list, not just the six entries shown in the grid.
     */
    @JvmField
    var customBooks = listOf<CustomBookBean>()
    private val disposables = CompositeDisposable()
    private val majorTypes = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    /**
     * The order of this list fixes the order of rankTopBooks, and each name must equal a category
     * name exactly to be kept.
     */
    private val minorTypes = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")
    /**
     * Paired with rankNames by index; initViews iterates rankIcons.indices, so rankNames must be
     * at least as long.
     */
    private val rankIcons =
        listOf(R.drawable.ic_renqi, R.drawable.ic_xinshu, R.drawable.ic_lianzai, R.drawable.ic_wanjie)
    private val rankNames = listOf("人气榜", "新书榜", "连载榜", "完结榜")
    private val rankTopBooks = java.util.ArrayList<CategoryListBean.MaleBean>() // 排行榜顶部的分类

    // 存储筛选的类型和分类
    @JvmField
    var majorCategory: String = ""
    private var minorCategory: String = ""
    /**
     * The sort sent to the API; onCreateView takes it from the type argument.
     */
    private var typeCategory: String = ""
    /**
     * These strings must match the companion keys used in getInstance; a mismatch makes the lookup
     * null and the !! in onCreateView throw.
     */
    private val majorArg = "major"
    private val minorArg = "minor"
    private val typeArg = "type"
    private val paramArg = "param"

    lateinit var fenLeiAdapter: FenLeiAdapter
    /**
     * A count of books received so far rather than a page number; it is passed to the API as the
     * offset. After two full pages of 20 it is 40.
     */
    @JvmField
    var pageIndex: Int = 0
    private lateinit var imageAdapter: ImageCustomAdapter
    lateinit var bangDanAdapter: BangDanAdapter
    @JvmField
    var fenLeiBooks = arrayListOf<SearchBook>()

    private val searchBooks = java.util.ArrayList<SearchBook>()
    private lateinit var rankLayoutManager: LinearLayoutManager
    private val pageSize = 20
    lateinit var rankTopAdapter: RankTopMaleAdapter

    companion object {
        const val typeKey = "type"
        const val paramKey = "param"
        const val majorKey = "major"
        const val minorKey = "minor"

        /** The page for [categories], opened on category [major] with sort [type]. */
        fun getInstance(categories: ArrayList<CategoryListBean.MaleBean>, major: String, type: String) =
            JingXuanFeMaleFragment().apply {
                // minor is always stored as "", so minorCategory starts empty for every instance
                // made here.
                arguments = Bundle().apply {
                    putParcelableArrayList(paramKey, categories)
                    putString(majorKey, major)
                    putString(minorKey, "")
                    putString(typeKey, type)
                }
            }
    }

    /**
     * Clearing first keeps repeated calls from doubling the tabs.
     */
    override fun initViews() {
        rqBeans.clear()
        for (i in rankIcons.indices) {
            val rqBean = RQBean()
            rqBean.pic = rankIcons[i]
            rqBean.name = rankNames[i]
            rqBean.isCheck = false
            // Only the first tab starts checked, matching the first board on entry.
            if (i == 0) {
                rqBean.isCheck = true
            }
            rqBeans.add(rqBean)
        }
        RecyclerViewUtils.addItemSpacing(
            BannerUtils.dp2px(15f),
            0,
            0,
            binding.rvBangdanMaleTop
        )
        binding.rvBangdanMaleTop.setup {
            addType<RQBean>(R.layout.item_renqi)

            // Runs for each visible row. The checked tab gets one background and text colour and
            // the others get a second pair, so changing isCheck only shows after a rebind.
            onBind {
                val binding = getBinding<ItemRenqiBinding>()
                val rqBean = getModel<RQBean>()
                binding.itemIcon.setBackgroundResource(rqBean.pic)
                binding.itemText.text = rqBean.name
                if (rqBean.isCheck) {
                    binding.fl.setBackgroundResource(R.drawable.card_318a78_25)
                    binding.itemText.setTextColor(resources.getColor(NPFog.d(R.color.md_pink_50)))
                } else {
                    binding.fl.setBackgroundResource(R.drawable.card_f3f3f3_25)
                    binding.itemText.setTextColor(resources.getColor(NPFog.d(R.color.md_purple_A400)))
                }
                // A new listener is made on every bind, so it always captures the model currently
                // bound to this row.
                binding.fl.setOnClickListener(object : NoFastClickListener() {
                    override fun onNoFastClick(v: View) {
                        // Single selection: the picked board's books are shown and every tab's
                        // check is recomputed.
                        RankItemClickListener(
                            Ref.ObjectRef<RQBean>().apply { element = rqBean }, this@JingXuanFeMaleFragment, this@onBind, this@setup, 0
                        ).onClick(v)
                    }
                })
            }
        }.models = rqBeans
        // The to-top button shows as soon as the app bar is even partly collapsed and hides once
        // it is fully expanded.
        binding.appbarLayout.addOnOffsetChangedListener(OnToTopOffsetListener(this@JingXuanFeMaleFragment))
        binding.flToTop.setOnClickListener(object : NoFastClickListener() {
            override fun onNoFastClick(v: View) {
                // Scrolls the book list, not the app bar, back to its first item.
                binding.rfRvSearchBooks.smoothScrollToPosition(0)

            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // The event is observed but the handler does nothing.
        observeEvent<String>("upBookToc") {
        }
    }

    override fun initAdapters() {
        // This is a static field, so the empty "no more data" text applies to every ClassicsFooter
        // in the process, not only this page's footer.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        // Despite its name, this object is installed as the footer.
        val header: ClassicsFooter = ClassicsFooter(context)
        header.setFinishDuration(500)
        // 设置下拉刷新样式
        binding.smartFind.setRefreshHeader(
            MaterialHeader(context).setColorSchemeColors(
                resources.getColor(NPFog.d(R.color.m3_chip_assist_text_color))
            )
        )
        binding.smartFind.setRefreshFooter(header)
        binding.smartFind.resetNoMoreData()
        binding.smartFind.setEnableAutoLoadMore(true)
        // Refresh and load-more only close their indicators after 1500 ms; neither handler calls
        // loadBooks.
        binding.smartFind.setOnRefreshListener {
            it.finishRefresh(1500)
        }
        binding.smartFind.setOnLoadMoreListener {
            it.finishLoadMore(1500)
        }

        // Opening the asset throws if extraData/female_rq.json is missing, and that would stop the
        // rest of initAdapters.
        val apps =
            JSON.parseArray(
                String(
                    App.instance.assets.open(
                        "extraData${File.separator}${"female_rq.json"}"
                    ).use { it.readBytes() }
                ), CustomBookBean::class.java
            )
        customBooks = apps
        // Each index pickIndices returns is used directly on apps, so every index must be below
        // apps.size.
        val ints = pickIndices(6, apps.size)
        val books: MutableList<CustomBookBean> = ArrayList()
        for (i in ints) {
            books.add(apps[i])
        }
        bangDanAdapter = BangDanAdapter(activity, books)
        bangDanAdapter.setOnClick(object : BangDanAdapter.OnBookClickListener {
            override fun onBookClick(customBean: CustomBookBean) {
                // Entries without an isSearch value go through navigateToMainAfterClickAd; any
                // entry with a value goes through find.
                if (customBean.isSearch == null)
                    AdStarter.navigateToMainAfterClickAd(
                        requireActivity(),
                        customBean.name,
                        AdStarter.sourceJingPin,
                        customBean
                    )
                else
                    AdStarter.find(requireActivity(), customBean)
            }
        })
        // Three columns lay the six picked entries out as two rows.
        val gridLayoutManager =
            GridLayoutManager(
                context,
                3
            )
        binding.rvBangdanFemale.layoutManager = gridLayoutManager
        binding.rvBangdanFemale.adapter = bangDanAdapter

        val customs = JSON.parseArray(
            String(
                App.instance.assets
                    .open("extraData${File.separator}banner_female.json").use { it.readBytes() }
            ), CustomBookBean::class.java
        )
        // These three indices are only the first-run choice; once positions are saved, they are
        // replaced by the saved ones.
        val ints2 = pickIndices(3, customs.size)
        var pos = ""

        val s = requireContext().getSharedPreferences("device", Context.MODE_PRIVATE)
            .getString("banner_female_pos", "")!!
        // Saved positions are comma-separated with a trailing comma. "4,0,7," splits into 4, 0, 7
        // and an empty last part, which the isNotEmpty check skips, so ints2 becomes 4, 0, 7.
        if (s.isNotEmpty()) {
            pos = requireContext().getSharedPreferences("device", Context.MODE_PRIVATE)
                .getString("banner_female_pos", "")!!
            val split = pos.split(",")
            for (i in 0 until split.size) {
                if (split[i].isNotEmpty())
                    ints2[i] = split[i].toInt()

            }
        } else {
            // On the first run the picks are saved as, for example, "4,0,7," so later visits show
            // the same three banner entries.
            for (element in ints2) {
                pos = pos + element + ","
            }
            val e =
                requireContext().getSharedPreferences("device", Context.MODE_PRIVATE).edit()
            e.putString("banner_female_pos", pos)
            e.apply()
        }

        val imageCustoms = ArrayList<Any>()
        // Saved indices are used unchecked on customs, so they must stay valid if
        // banner_female.json changes.
        for (i in 0 until ints2.size) {
            val i1 = ints2[i]
            imageCustoms.add(customs[i1])
        }

        imageAdapter = ImageCustomAdapter(requireContext(), imageCustoms)
        binding.bannerFind.setAdapter(imageAdapter)
        binding.bannerFind.setIndicator(CircleIndicator(context))

        binding.bannerFind.setIndicatorNormalWidth(
            BannerUtils.dp2px(7f)
        )
        binding.bannerFind.setIndicatorSelectedWidth(
            BannerUtils.dp2px(7f)
        )
        binding.bannerFind.setIndicatorSelectedColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.yellow
            )
        )
        binding.bannerFind.setBannerRound(BannerUtils.dp2px(8f).toFloat())
        binding.bannerFind.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        binding.bannerFind.setPageTransformer(AlphaPageTransformer())
        // Every banner item came from customs, so the cast back to CustomBookBean matches what the
        // adapter was given.
        binding.bannerFind.setOnBannerListener(OnBannerListener<Any> { data, _ ->
            AdStarter.find(requireActivity(), data as CustomBookBean)
        })
        binding.bannerFind.start()
        // rankTopBooks was already filled in onCreateView, so the strip has its data as soon as it
        // is attached.
        rankTopAdapter = RankTopMaleAdapter(activity, rankTopBooks)
        rankTopAdapter.setOnClick(object : RankTopMaleAdapter.OnItemClickListener {
            // The category name is passed as a finished search key, together with the leaderboard
            // source, so SearchActivity can search straight away.
            override fun onItemClick(position: Int, result: CategoryListBean.MaleBean) {
                val navigationItems = HashMap<String, Any>()
                navigationItems[ConstKey.KEY_SEARCH_KEYS] = result.name
                navigationItems[ConstKey.KEY_SEARCH_KEYS_COMPLETE] = true
                navigationItems[ConstKey.KEY_SOURCE] = AdStarter.TYPE_LEADERBOARD_ONE
                ActivityUtils.navigationToActivity(
                    requireActivity(),
                    SearchActivity::class.java,
                    navigationItems
                )
            }
        })
        rankLayoutManager = LinearLayoutManager(activity)
        rankLayoutManager.orientation = LinearLayoutManager.HORIZONTAL // 设置为横向滑动
        binding.rvFemaleTop.layoutManager = rankLayoutManager
        binding.rvFemaleTop.adapter = rankTopAdapter

        // 初始化分类
        fenLeiAdapter = FenLeiAdapter(
            requireActivity(),
            fenLeiBooks
        )
        fenLeiAdapter.setOnClick(object : FenLeiAdapter.OnItemClickListener {
            // result!! throws if the adapter passes null. The name is wrapped in a one-item list
            // marked isSearch for the dialog.
            override fun onItemClick(result: SearchBook?) {
                val bs = java.util.ArrayList<CustomBookBean>()
                val customBean =
                    CustomBookBean(
                        name = result!!.name
                    )
                customBean.isSearch = true
                bs.add(customBean)
                // Posting defers showing the dialog until after the current click has been
                // handled.
                binding.root.post {
                    FindDialog(
                        requireActivity(),
                        R.style.BottomSheetDialog,
                        bs,
                        AdStarter.sourceJingPin
                    )
                        .show()
                }
            }
        })
        binding.rfRvSearchBooks.adapter = fenLeiAdapter
        binding.rfRvSearchBooks.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rfRvSearchBooks.setHasFixedSize(true)
        // Requests the first batch at offset pageIndex, which is normally 0 here.
        loadBooks()
    }

    /**
     * Sends channel "female", sort, major, offset, minor and a page size of 20. Work runs on the
     * IO scheduler and callbacks come on the main thread, so onNext can touch views.
     */
    fun loadBooks() {
        ApiClient.getInstance()
            .getCategoryBooks("female", typeCategory, majorCategory, pageIndex, minorCategory, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<SearchBook>>() {
                override fun onError(e: Throwable) {
                    // Any failure, network or parsing, falls back to the local asset for
                    // majorCategory.
                    loadLocalBooks()
                }

                override fun onNext(books: List<SearchBook>) {
                    if (books.isNotEmpty()) {
                        showBooks(books)
                    } else {
                        // An empty reply is treated the same as an error, so the list never stays
                        // empty on a first load.
                        loadLocalBooks()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Collected so onDestroyView can cancel a request that is still running.
                    disposables.add(d)
                }
            })

    }

    private fun showBooks(books: List<SearchBook>) {
        // An empty batch marks the footer as having no more data and leaves the lists and offset
        // unchanged.
        if (books.isEmpty()) {
            binding.smartFind.finishLoadMoreWithNoMoreData()
            return
        }
        binding.smartFind.closeHeaderOrFooter()
        searchBooks.addAll(books)
        // The offset grows by the count actually received: 20 books at offset 0 give 20, and a
        // short batch of 7 after that gives 27.
        pageIndex += books.size
        fenLeiBooks.addAll(books)
        // Reassigns the same list the adapter was built with, then forces a full redraw.
        fenLeiAdapter.data = fenLeiBooks
        fenLeiAdapter.notifyDataSetChanged()
    }


    /**
     * Reads extraData/f_<majorCategory>.json; if no file exists for the current category, the open
     * call throws.
     */
    private fun loadLocalBooks() {
        // 读取本地 JSON 文件
        val json = String(
            App.instance.assets.open(
                "extraData${File.separator}${"f_"}${majorCategory}${".json"}"
            ).use { it.readBytes() }
        )

        val bs =
            JSON.parseArray(
                json,
                LocalTypeBean::class.java
            )
        // 打乱列表中的顺序
        Collections.shuffle(bs)
        val searchBooks = java.util.ArrayList<SearchBook>()
        bs.forEach {
            val searchBook = SearchBook()
            searchBook.name = it.name
            searchBook.author = it.author
            searchBook.bookUrl = it.bookUrl
            searchBook.latestChapterTitle = it.latestChapterTitle
            searchBook.coverUrl = it.coverUrl
            searchBook.intro = it.intro
            // The asset's time value is converted to Long to fit SearchBook.
            searchBook.time = it.time.toLong()
            searchBook.kind = it.kind
            searchBook.status = it.status
            searchBooks.add(searchBook)
        }
        // Local books go through showBooks as well, so they advance pageIndex exactly like API
        // results.
        showBooks(searchBooks)
    }

    override fun onDestroyView() {
        // Clearing disposes pending requests so their callbacks cannot reach a view binding that
        // is being torn down; clear also leaves the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All four values are read with !!, so a bundle missing any key makes this throw.
        if (arguments != null) {
            categories =
                requireArguments().getParcelableArrayList<CategoryListBean.MaleBean>(paramArg)!!
            majorCategory = requireArguments().getString(majorArg)!!
            minorCategory = requireArguments().getString(minorArg)!!
            typeCategory = requireArguments().getString(typeArg)!!
            when (typeCategory) {
                "hot" -> {}
                "new" -> {}
                "reputation" -> {}
                "over" -> {}
            }
            // Keeps only the categories named in minorTypes, in minorTypes order, and uses only
            // the first match per name; categories not listed there are dropped from the strip.
            rankTopBooks.clear()
            for (i in minorTypes) {
                for (male in categories) {
                    if (i == male.name) {
                        rankTopBooks.add(male)
                        break
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View) {
        if (arguments != null) {

        }
    }

}
