/*
 * Shows one category's ranked book lists as swipeable pager pages, with a row of four text tabs
 * above them. newInstance packs the category name, gender and starting page into the arguments.
 * onViewReady copies them into fields, and initViews, which reads those fields and so must run
 * after it, builds one child list per sort key, attaches the adapter, wires the tab clicks and
 * opens the requested page. Selection flows both ways: a tab click moves the pager, and a swipe
 * reaches updateTabStyle through the page listener, which highlights one tab and records the page
 * in position. Two category names get three pages and a hidden fourth tab.
 */
package com.seldara.yedw.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.databinding.FragmentSubcategoryRankBinding
import com.seldara.yedw.ui.main.MainViewModel
import com.dongnan.novel.R
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

class RankAllTypeCategoryFragment :
    BaseFragment(R.layout.fragment_subcategory_rank) {

    val binding by viewBinding(FragmentSubcategoryRankBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()
    private val tabTitles = arrayOf("热门","高分", "新书","完结")
    private var categoryName = ""
    private var gender = ""
    /**
     * Holds three or four pages, rebuilt on each initViews; the page index selects the sort key in
     * the order reputation, hot, over, new.
     */
    private var fragments: List<Fragment> = ArrayList()
    private var adapter: BookLibAdapter? = null
    /**
     * Starts as the page requested by the caller and is then overwritten by every updateTabStyle
     * call, so it always names the last highlighted page.
     */
    private var position = 0

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_GENDER = "gender"
        private const val ARG_POSITION = "pos"

        /**
         * The position is a page index from 0 to 3; a value of 3 is lowered to 2 later for
         * categories that have only three pages.
         */
        fun newInstance(position: Int, name: String, gender: String): RankAllTypeCategoryFragment {
            val fragment = RankAllTypeCategoryFragment()
            val args = Bundle()
            args.putString(ARG_NAME, name)
            args.putString(ARG_GENDER, gender)
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewReady(view: View) {
        if (arguments != null) {
            // The non-null assertions mean a fragment built without newInstance, or missing either
            // string, throws here rather than loading an empty category.
            categoryName = requireArguments().getString(ARG_NAME)!!
            gender = requireArguments().getString(ARG_GENDER)!!
            position = requireArguments().getInt(ARG_POSITION)
        }
    }

    override fun initData() {

    }

    override fun initViews() {
        // 添加Fragment到列表
        fragments = if (categoryName == "青春校园"|| categoryName == "同人") listOf(
            SubAllTypeCategoryFragment.newInstance(categoryName, gender, "reputation"),
            SubAllTypeCategoryFragment.newInstance(categoryName, gender, "hot"),
            SubAllTypeCategoryFragment.newInstance(categoryName, gender, "over")
        ) else
            listOf(
                SubAllTypeCategoryFragment.newInstance(categoryName, gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(categoryName, gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(categoryName, gender, "over"),
                SubAllTypeCategoryFragment.newInstance(categoryName, gender, "new")
            )
        // These categories have no "new" tab, so the last page is dropped
        if (categoryName == "青春校园"|| categoryName == "同人") {
            binding.tvRankNew.visibility = View.GONE
            // Without this clamp, a request for the fourth page would point past the last of the
            // three pages; for example, position 3 becomes 2 and opens the over list.
            if(position==3)
                position = 2
        }else binding.tvRankNew.visibility = View.VISIBLE

        // A limit of 4 covers every page, so all child lists stay created while the user switches
        // tabs.
        binding.viewpager.offscreenPageLimit = 4 // 设置预加载的页面数量

        // 设置ViewPager的适配器
        adapter = BookLibAdapter(getChildFragmentManager(), tabTitles, fragments)
        binding.viewpager.adapter = adapter


        binding.tvRankClick.setOnClickListener { tabSelectedClick() }
        binding.tvRankFinish.setOnClickListener { tabSelectedFinish() }
        binding.tvRankNew.setOnClickListener { tabSelectedNew() }
        binding.tvRankLike.setOnClickListener { tabSelectedLike() }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the highlight in step with swipes, which do not pass through the tab click
            // handlers.
            override fun onPageSelected(position: Int) { updateTabStyle(position) }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Styling runs at once so the correct tab is lit before the deferred page change below
        // takes effect.
        updateTabStyle(position) // 初始化标题颜色
        // Posting defers the page change until the pager has laid out with its new adapter; for
        // example, position 2 opens the over list.
        binding.viewpager.post{binding.viewpager.currentItem = position}
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData() {

    }




    /**
     * Resets all four tabs to the plain colour and transparent background and gives only the tab
     * for the given page the accent colour and card background. Page 0 maps to tvRankLike, 1 to
     * tvRankFinish, 2 to tvRankClick, and 3 or any other value to tvRankNew.
     */
    fun updateTabStyle(position: Int) {

        when (position) {
            0, -> {
                binding.tvRankLike.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankClick.setTextColor(resources.getColor(R.color.text_title))

                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_tran)

            }

            1 -> {
                binding.tvRankLike.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankClick.setTextColor(resources.getColor(R.color.text_title))

                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_tran)
            }

            2 -> {
                binding.tvRankLike.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankClick.setTextColor(resources.getColor(R.color.color_f04033))

                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_fdecea_7)
            }

            else -> {
                binding.tvRankLike.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvRankClick.setTextColor(resources.getColor(R.color.text_title))

                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_tran)
            }
        }

        // Assigning the field here lets initViews reopen the last highlighted page if the views
        // are built again.
        this.position = position
    }


    private fun tabSelectedLike() {
        // Setting the current item also fires onPageSelected when the page actually changes, so
        // the direct style call mainly covers a tap on the tab that is already selected.
        binding.viewpager.currentItem = 0
        updateTabStyle(0)
    }

    private fun tabSelectedFinish() {
        binding.viewpager.currentItem = 1
        updateTabStyle(1)
    }

    private fun tabSelectedClick() {
        binding.viewpager.currentItem = 2
        updateTabStyle(2)
    }
    private fun tabSelectedNew() {
        // This handler is only reachable when the tab is visible, which happens only for
        // categories that have a fourth page.
        binding.viewpager.currentItem = 3
        updateTabStyle(3)
    }

}
