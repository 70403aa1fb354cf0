/*
 * Help screen shown in a sized window, with a four-page ViewPager and four indicator dots, v1 to
 * v4. setupViews inflates four layouts into pageViews, wraps them in ViewPAdapter and adds a page
 * listener. That listener gives the selected page's dot the oval_main drawable and the other three
 * oval_cacaca. setupWindow sets the window to 75% of the display width and 300 dp high, and the
 * close icon finishes the activity.
 */
package com.seldara.yedw.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityHelpBinding
import com.seldara.yedw.ui.book.read.ViewPAdapter
import com.dongnan.novel.R
import np.NPFog
import app.util2.AppUtils
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    override val binding by viewBinding(ActivityHelpBinding::inflate)
    /**
     * The list order is the page order: index 0 to 3 matches the position in onPageSelected and
     * the dots v1 to v4.
     */
    val pageViews = ArrayList<View>()
    /**
     * Assigned in setupViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ViewPAdapter

    override fun onPrepare(bundle: Bundle?) {

    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun setupViews() {
        // Each layout is inflated with no parent and cast to LinearLayout. A layout whose root is
        // any other type makes the cast throw ClassCastException.
        pageViews.add(LayoutInflater.from(this).inflate(NPFog.d(R.layout.activity_change_source), null) as LinearLayout)
        pageViews.add(LayoutInflater.from(this).inflate(R.layout.help_2, null) as LinearLayout)
        pageViews.add(LayoutInflater.from(this).inflate(R.layout.help_3, null) as LinearLayout)
        pageViews.add(LayoutInflater.from(this).inflate(R.layout.help_4, null) as LinearLayout)
        // The adapter is created only after all four pages are added, so it sees the full list.
        pagerAdapter = ViewPAdapter(pageViews)
        binding.vp.adapter = pagerAdapter
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            // Highlights the indicator dot of the selected page
            override fun onPageSelected(position: Int) {
                // Only positions 0 to 3 are handled, and any other position leaves the dots
                // unchanged. ViewPager does not call onPageSelected for the initial page, so the
                // first dot state comes from the layout.
                when (position) {
                    0 -> {
                        // Each branch sets all four dots, which clears the previous highlight
                        // without tracking the last page.
                        binding.v1.background = getDrawable(R.drawable.oval_main)
                        binding.v2.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v3.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v4.background = getDrawable(R.drawable.oval_cacaca)
                    }
                    1 -> {
                        binding.v1.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v2.background = getDrawable(R.drawable.oval_main)
                        binding.v3.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v4.background = getDrawable(R.drawable.oval_cacaca)
                    }
                    2 -> {
                        binding.v1.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v2.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v3.background = getDrawable(R.drawable.oval_main)
                        binding.v4.background = getDrawable(R.drawable.oval_cacaca)
                    }
                     3-> {
                        binding.v1.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v2.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v3.background = getDrawable(R.drawable.oval_cacaca)
                        binding.v4.background = getDrawable(R.drawable.oval_main)
                    }
                }
            }
        })
    }

    override fun setupWindow() {
        val windowManager = windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val attributes = window.attributes
        // The width is 75% of the display width, so 1080 px gives 810 px. The 300 dp height is
        // converted to pixels for the current density.
        attributes.width = (defaultDisplay.getWidth() * 0.75).toInt() //宽度
        attributes.height = AppUtils.dpToPx(this, 300.0) //高度
        // Assigning the attributes back to the window applies the new size.
        window.attributes = attributes //设置生效
    }

    override fun hasDialogLayout(): Boolean {
        return true
    }

    companion object {
        /**
         * Index of the first page, which corresponds to dot v1.
         */
        const val DEFAULT_PAGE = 0
    }

}
