/*
 * Shows a two-page category screen. It requests the category list from ApiClient on the io
 * scheduler and, back on the main thread, either keeps the response or builds a fixed fallback
 * list before attaching a ViewPager. The pager's adapter maps each position to a male or female
 * category fragment and passes it a copy of the matching list, the first tag of that gender and
 * the current sort as arguments. Swiping, or tapping one of the two header layouts, changes the
 * page, and the page change restyles the two header labels.
 */
package com.seldara.yedw.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.databinding.FragmentFenleiBinding
import com.seldara.yedw.ui.main.MainActivity
import com.seldara.yedw.ui.main.MainViewModel
import com.seldara.yedw.utils.hideView
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.showView
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import com.dongnan.novel.R
import common.ApiClient
import core.AppSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import observers.BaseObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FenLeiFragment : BaseFragment(R.layout.fragment_fenlei) {
    // ViewBinding
    val binding: FragmentFenleiBinding by viewBinding(FragmentFenleiBinding::bind)
    
    // 分类数据
    private var categories: CategoryListBean? = null
    
    // Fragment缓存
    private val pageFragments = HashMap<Int, Fragment>()
    
    // 页面类型
    private val pageTypes = arrayOf(0, 1)
    /**
     * getCount returns this value, so it must not exceed the size of pageTypes, which getItem and
     * instantiateItem index by position.
     */
    private var pageCount = 2 // 显示的页数
    
    // 排序类型
    private var currentSort = "hot"
    
    // 男频和女频分类标签
    private val maleTags = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val femaleTags = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")

    // 使用activityViewModel委托获取ViewModel
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Holds the category request's Disposable so that onDestroyView can cancel it.
     */
    private val disposables = CompositeDisposable()
    
    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        observeEvent<Int>("SHOW_INSERT") {
        }
    }
    override fun onViewCreated(view: View) {

    }
    override fun loadCategories() {
        // Both outcomes end in setupViewPager, so the pager only gets an adapter after categories
        // has been set; this ordering is what makes categories!! in getItem hold.
        ApiClient.getInstance().getCategoryList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseObserver<CategoryListBean>() {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onError(e: Throwable) {
                // 出现错误时使用默认数据
                loadDefaultCategories()
            }
            override fun onNext(categoryListBean: CategoryListBean) {
                // A response in which either list is empty is handled like a failure and replaced
                // wholesale by the defaults, so the two pages never mix server data with default
                // data.
                if (categoryListBean.male.isNotEmpty() && categoryListBean.female.isNotEmpty()) {
                    // 如果API返回了有效数据，使用它
                    categories = categoryListBean
                    setupViewPager()
                } else {
                    // 如果API返回的数据不完整，使用默认数据
                    loadDefaultCategories()
                }
            }
        })
    }
    // ViewPager适配器
    private inner class PageAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * With pageCount 2 the positions are 0 and 1.
         */
        override fun getCount(): Int = pageCount

        /**
         * FragmentStatePagerAdapter calls this only when no fragment exists for the position, and
         * each call builds a new fragment with fresh arguments.
         */
        override fun getItem(position: Int): Fragment {
            val type = pageTypes[position]
            // 类型0在设置为1时映射为11
            val adjustedType = if (type == 0) {
                // Example: when AppSettings.getMode() returns 1, position 0 gives type 0, which is
                // adjusted to 11; that is not 0, so the else branch below builds a female
                // fragment. Any other mode keeps 0 and builds a male fragment.
                if (AppSettings.getMode() == 1) 11 else 0
            } else type

            return if (adjustedType == 0) {
                // Copies the list into an ArrayList because putParcelableArrayList takes an
                // ArrayList, and this also gives each fragment its own list.
                val maleData = ArrayList(categories!!.male)
                // Each new page starts on the first tag of its gender list, with an empty minor
                // value and whatever currentSort holds when the page is created.
                val major = maleTags[0]
                val sort = currentSort
                FenLeiMaleFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(FenLeiMaleFragment.PARAM_KEY, maleData)
                        putString(FenLeiMaleFragment.MAJOR_KEY, major)
                        putString(FenLeiMaleFragment.MINOR_KEY, "")
                        putString(FenLeiMaleFragment.TYPE_KEY, sort)
                    }
                }
            } else {
                val femaleData = ArrayList(categories!!.female)
                val major = femaleTags[0]
                val sort = currentSort
                FenLeiFeMaleFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(FenLeiFeMaleFragment.PARAM_KEY, femaleData)
                        putString(FenLeiFeMaleFragment.MAJOR_KEY, major)
                        putString(FenLeiFeMaleFragment.MINOR_KEY, "")
                        putString(FenLeiFeMaleFragment.TYPE_KEY, sort)
                    }
                }
            }
        }

        /**
         * Lets the superclass reuse or create the fragment, then records it under the same
         * adjusted type that getItem uses. The map keys are therefore 0 and 1, or 11 and 1 when
         * mode is 1, and a later instantiation for the same key replaces the earlier entry.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            val type = pageTypes[position]
            val adjustedType = if (type == 0) {
                if (AppSettings.getMode() == 1) 11 else 0
            } else type
            pageFragments[adjustedType] = fragment
            return fragment
        }

        /**
         * POSITION_NONE makes the ViewPager drop and rebuild every page whenever the adapter
         * reports a data change, so new arguments such as a changed sort reach the pages.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    // 设置ViewPager
    private fun setupViewPager() {
        // With only two pages, a limit of 2 keeps both alive while switching.
        binding.tabVpMain.offscreenPageLimit = 2
        // Uses childFragmentManager so the page fragments are tied to this fragment's lifecycle.
        binding.tabVpMain.adapter = PageAdapter(childFragmentManager)
        binding.tabVpMain.addOnPageChangeListener(PageChangeListener())
        
        // 导入按钮点击事件
        binding.llDaoru.setOnClickListener {
            // Setting currentItem fires onPageSelected when the page actually changes, so the
            // header restyle happens through the listener rather than here.
            binding.tabVpMain.currentItem = 1
        }
        
        // 内置按钮点击事件
        binding.llNeizhi.setOnClickListener {
            binding.tabVpMain.currentItem = 0
        }
    }
    
    // 页面切换监听
    private inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            updateTabStyle(position)
        }
    }
    
    // 更新Tab样式
    fun updateTabStyle(position: Int) {
        // Position 0 highlights the 内置 label and its indicator, position 1 the 导入 ones, and any
        // other value changes nothing. Text sizes use unit 1, which is
        // TypedValue.COMPLEX_UNIT_DIP, so 18 and 16 are in dp.
        when (position) {
            0 -> {
                // 内置Tab
                binding.tvNeizhi.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_77A8E2))
                binding.tvDaoru.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvNeizhi.paint.isFakeBoldText = true
                binding.tvDaoru.paint.isFakeBoldText = false
                binding.tvNeizhi.setTextSize(1, 18F)
                binding.tvDaoru.setTextSize(1, 16F)
                binding.vNeizhi.showView()
                binding.vDaoru.hideView()
            }
            1 -> {
                // 导入Tab
                binding.tvNeizhi.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvDaoru.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FB9BA8))
                binding.tvNeizhi.paint.isFakeBoldText = false
                binding.tvDaoru.paint.isFakeBoldText = true
                binding.tvNeizhi.setTextSize(1, 16F)
                binding.tvDaoru.setTextSize(1, 18F)
                binding.vNeizhi.hideView()
                binding.vDaoru.showView()
            }
        }
    }



    override fun onFirstShow() {
    }

    override fun onVisible() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast result is discarded; the cast only throws ClassCastException when the host is a
        // different activity, so a wrong host fails early.
        super.onCreate(savedInstanceState)
        // 宿主必须是MainActivity
        activity as MainActivity
    }

    override fun onDestroyView() {
        // 取消所有订阅
        disposables.clear()
        // Clearing before super stops a late response from reaching onNext or onError and touching
        // the binding after the view is gone. Using clear rather than dispose leaves the container
        // usable if the view is created again.
        super.onDestroyView()
    }
    
    /**
     * 加载默认分类数据
     */
    private fun loadDefaultCategories() {
        // 创建CategoryListBean
        val categoryBean = CategoryListBean()
        
        // 添加男频分类
        val maleCategories = arrayListOf<CategoryListBean.MaleBean>()
        // Uses the same names, in the same order, as maleTags, each with the value 300.
        maleCategories.add(CategoryListBean.MaleBean("科幻", 300))
        maleCategories.add(CategoryListBean.MaleBean("玄幻", 300))
        maleCategories.add(CategoryListBean.MaleBean("奇幻", 300))
        maleCategories.add(CategoryListBean.MaleBean("武侠", 300))
        maleCategories.add(CategoryListBean.MaleBean("仙侠", 300))
        maleCategories.add(CategoryListBean.MaleBean("都市", 300))
        maleCategories.add(CategoryListBean.MaleBean("游戏", 300))
        maleCategories.add(CategoryListBean.MaleBean("灵异", 300))
        maleCategories.add(CategoryListBean.MaleBean("历史", 300))
        maleCategories.add(CategoryListBean.MaleBean("军事", 300))
        maleCategories.add(CategoryListBean.MaleBean("职场", 300))
        maleCategories.add(CategoryListBean.MaleBean("体育", 300))
        maleCategories.add(CategoryListBean.MaleBean("轻小说", 300))
        categoryBean.male = maleCategories
        
        // 添加女频分类
        val femaleCategories = arrayListOf<CategoryListBean.MaleBean>()
        // The female entries also use the MaleBean type and repeat femaleTags in order.
        femaleCategories.add(CategoryListBean.MaleBean("古代言情", 300))
        femaleCategories.add(CategoryListBean.MaleBean("现代言情", 300))
        femaleCategories.add(CategoryListBean.MaleBean("青春校园", 300))
        femaleCategories.add(CategoryListBean.MaleBean("玄幻奇幻", 300))
        femaleCategories.add(CategoryListBean.MaleBean("武侠仙侠", 300))
        femaleCategories.add(CategoryListBean.MaleBean("科幻", 300))
        categoryBean.female = femaleCategories
        
        // 设置分类数据并更新UI
        categories = categoryBean
        // Takes the same path as a valid server response, so fallback data and server data reach
        // the pager in the same way.
        setupViewPager()
    }
}
