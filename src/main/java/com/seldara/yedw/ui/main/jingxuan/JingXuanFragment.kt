/*
 * Shows two pages of book categories, one built from the male list and one from the female list,
 * and keeps a background and a stored preference in step with the selected page. loadData fetches
 * the category list on an io thread and handles it on the main thread. A result with both lists
 * non-empty is kept; an empty list or an error falls back to a built-in list. Either way
 * setupViewPager then builds the adapter, which reads categoryList when it creates its pages. Each
 * page change writes the male_like flag, logs an analytics event and posts on the CHANGE_MALE_LIKE
 * bus, and subscriptions are cleared when the view is destroyed.
 */
package com.seldara.yedw.ui.main.jingxuan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.y_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import androidcompat.CallbackHandler
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.databinding.FragmentJingxuanBinding
import com.seldara.yedw.ui.main.MainActivity
import com.seldara.yedw.ui.main.MainViewModel
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.setEdgeEffectColor
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import core.AppSettings
import common.ApiClient
import app.ui.dialog.RecommendDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.ui.listeners3.ActionClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import observers.BaseObserver
import app.util3.AppPrefs
import io.reactivex.schedulers.Schedulers
import theme.ThemeColorUtils
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

class JingXuanFragment : BaseFragment(R.layout.fragment_jingxuan) {

    var mainActivity: MainActivity? = null
    /**
     * Bound from requireView, so it may only be read between view creation and onDestroyView;
     * setupViewPager and onTabChanged depend on that.
     */
    private val binding by viewBinding { fragment: Fragment ->
        FragmentJingxuanBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the activity, so it is the same instance other fragments of MainActivity get.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    var categoryList: CategoryListBean? = null
    /**
     * Filled by instantiateItem with keys 0 and 1, or 11 for page 0 when AppSettings.getMode()
     * returns 1.
     */
    private val fragments = HashMap<Int, Fragment>()
    /**
     * Indexed by page position, so its size matches the adapter's count of 2.
     */
    private val tabTypes = arrayOf(0, 1)
    /**
     * Handed to both page fragments; nothing here reassigns it.
     */
    private var sortType = "hot"
    /**
     * Once set, later SHOW_INSERT events for this fragment instance do nothing.
     */
    var insertAdShown = false

    /**
     * Only the first entry is read, as the starting tag for the male page.
     */
    private val maleTags = listOf(
        "科幻",
        "玄幻",
        "奇幻",
        "武侠",
        "仙侠",
        "都市",
        "游戏",
        "灵异",
        "历史",
        "军事",
        "职场",
        "体育",
        "轻小说"
    )
    /**
     * Likewise only the first entry is read, for the female page.
     */
    private val femaleTags = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
    }

    override fun loadData() {
        ApiClient.getInstance().getCategoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CategoryListBean>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(bean: CategoryListBean) {
                    // Both lists must be non-empty; for example a non-empty male list with an
                    // empty female list replaces both with the defaults.
                    if (bean.male.isNotEmpty() && bean.female.isNotEmpty()) {
                        categoryList = bean
                        setupViewPager()
                    } else {
                        loadDefaultCategories()
                    }
                }

                // Sending errors to the same fallback means a failed request still ends in a built
                // pager.
                override fun onError(e: Throwable) {
                    loadDefaultCategories()
                }
            })
    }


    private fun loadDefaultCategories() {
        // Same names in the same order as maleTags and femaleTags, so the first-tag lookup in
        // getItem matches the first entry of each list.
        val defaultList = CategoryListBean().apply {
            val maleList = ArrayList<CategoryListBean.MaleBean>().apply {
                add(CategoryListBean.MaleBean("科幻", 300))
                add(CategoryListBean.MaleBean("玄幻", 300))
                add(CategoryListBean.MaleBean("奇幻", 300))
                add(CategoryListBean.MaleBean("武侠", 300))
                add(CategoryListBean.MaleBean("仙侠", 300))
                add(CategoryListBean.MaleBean("都市", 300))
                add(CategoryListBean.MaleBean("游戏", 300))
                add(CategoryListBean.MaleBean("灵异", 300))
                add(CategoryListBean.MaleBean("历史", 300))
                add(CategoryListBean.MaleBean("军事", 300))
                add(CategoryListBean.MaleBean("职场", 300))
                add(CategoryListBean.MaleBean("体育", 300))
                add(CategoryListBean.MaleBean("轻小说", 300))
            }
            male = maleList

            // The female list uses the MaleBean element type as well, matching the male list.
            val femaleList = ArrayList<CategoryListBean.MaleBean>().apply {
                add(CategoryListBean.MaleBean("古代言情", 300))
                add(CategoryListBean.MaleBean("现代言情", 300))
                add(CategoryListBean.MaleBean("青春校园", 300))
                add(CategoryListBean.MaleBean("玄幻奇幻", 300))
                add(CategoryListBean.MaleBean("武侠仙侠", 300))
                add(CategoryListBean.MaleBean("科幻", 300))
            }
            female = femaleList
        }
        categoryList = defaultList
        setupViewPager()
    }

    override fun setListeners() {
        binding.ivSearch.setOnClickListener(ActionClickListener(1))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // Only a payload of 0 is acted on. With open_insert_ad on and no ad marked yet, a stored
        // count of 0 marks the ad shown and stores 1. Otherwise the count is compared with
        // insert_times, and if it is not larger the activity's openInsertAd flag is set. With
        // neither key stored, both default to 3, 3 <= 3 holds, and the flag is set.
        observeEvent<Int>("SHOW_INSERT") {
            if (it == 0) {
                val b =
                    App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                        .getBoolean("open_insert_ad", false)
                if (b && !insertAdShown) {
                    val times = App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("insert_jing_xuan_times", 3)
                    if (times == 0) {
                        insertAdShown = true
                        // The value read back is 0 here, so this stores 1.
                        CallbackHandler.savePreferenceInt(
                            App.instance, "ad_config", Context.MODE_PRIVATE,
                            "insert_jing_xuan_times",
                            App.instance.getSharedPreferences(
                                "ad_config",
                                Context.MODE_PRIVATE
                            ).getInt("insert_jing_xuan_times", 3) + 1
                        )
                    } else {
                        // Reads the same key as times, so t1 equals times.
                        val t1 = App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("insert_jing_xuan_times", 3)
                        val t2 =
                            App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                                .getInt("insert_times", 3)
                        if (t1 <= t2) {
                            HashSet<Int>().apply { add(6) }

                            mainActivity!!.openInsertAd = true
                        }
                    }
                }
            } else {

            }
        }
    }

    override fun initView(view: View) {
        arguments?.run {

        }
    }

    private fun setupViewPager() {
        binding.run {
            tabVpMain.setEdgeEffectColor(ThemeColorUtils.primaryColor(requireContext()))
            // A limit of 2 covers both pages, so neither is torn down when the other is shown.
            tabVpMain.setOffscreenPageLimit(2)
            tabVpMain.adapter = TabPagerAdapter(childFragmentManager)
            tabVpMain.addOnPageChangeListener(PageChangeListener())

            // Passing false jumps to the page without the swipe animation; the page change
            // listener still runs onTabChanged.
            llFemale.setOnClickListener {
                tabVpMain.setCurrentItem(1, false)
            }

            llMale.setOnClickListener {
                tabVpMain.setCurrentItem(0, false)
            }
            // The listener reports only later changes, so the first page's background and
            // preference are applied here. Posting delays this until the pager has been laid out.
            tabVpMain.post {
                onTabChanged(0)
            }
        }
    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onTabChanged(position)
        }
    }

    /**
     * Position 0 sets the male background and male_like true, and position 1 sets the female ones
     * and false. The value AppPrefs.isMaleLike returns is then posted on the bus.
     */
    private fun onTabChanged(position: Int) {
        when (position) {
            0 -> {
                binding.flBac.background =
                    ContextCompat.getDrawable(App.instance, R.drawable.ic_jx_bac_top)
                App.instance.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit().apply {
                    putBoolean("male_like",true)
                    apply()
                }
                MobclickAgent.onEvent(App.instance, "BOOK_JINGXUAN_BOY")
            }
            1 -> {
                binding.flBac.background =
                    ContextCompat.getDrawable(App.instance, R.drawable.ic_jx_bac_nv_top)
                App.instance.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit().apply {
                    putBoolean("male_like",false)
                    apply()
                }
                MobclickAgent.onEvent(App.instance, "BOOK_JINGXUAN_GIRL")
            }

        }
        var b = AppPrefs.isMaleLike(App.instance)
        LiveEventBus.get<Boolean>("CHANGE_MALE_LIKE").post(b)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state;
     * the other stays at most started.
     */
    inner class TabPagerAdapter(
        fm: androidx.fragment.app.FragmentManager
    ) :
        androidx.fragment.app.FragmentStatePagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

        override fun getCount(): Int {
            return 2
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes a data-set change rebuild every page rather than keep
            // the current fragments.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super may return a fragment restored from saved state instead of one from getItem,
            // so the map is filled here, where both cases pass.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments[when (val type = tabTypes[position]) {
                0 -> when (AppSettings.getMode()) {
                    1 -> 11
                    else -> type
                }
                else -> type
            }] = fragment
            return fragment
        }

        override fun getItem(position: Int): Fragment {

            // Position 1 maps to 1, and position 0 maps to 0, or to 11 when the mode is 1; any key
            // other than 0 takes the else branch. categoryList must already be set, which loadData
            // and loadDefaultCategories do before setupViewPager.
            return when (when (val type = tabTypes[position]) {
                0 -> when (AppSettings.getMode()) {
                    1 -> 11
                    else -> type
                }
                else -> type
            }) {

                // Each page receives its own ArrayList copy of the list.
                0 -> JingXuanMaleFragment.getInstance(ArrayList(categoryList!!.male), maleTags[0], sortType)

                else -> JingXuanFeMaleFragment.getInstance(ArrayList(categoryList!!.female), femaleTags[0], sortType)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (App.instance.getSharedPreferences("app", Context.MODE_PRIVATE)
                .getBoolean("show_tuijian", false)
        ) {

        } else {
            // The dialog appears only while show_tuijian is still false and the activity requests
            // it, and the flag is stored right after.
            if (mainActivity!!.showTuiJianAd) {
                // 弹窗询问
                RecommendDialog(requireActivity()).apply {
                    setOnSelectListener(
                        y_2(4)
                    )
                    show()
                }
                // 记录状态，不再询问
                App.instance.getSharedPreferences("app", Context.MODE_PRIVATE).edit().apply {
                    putBoolean("show_tuijian", true)
                    apply()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes away so a pending load result cannot reach the released
        // binding; clear keeps the container usable for a later loadData.
        disposables.clear()
        super.onDestroyView()
    }
}
