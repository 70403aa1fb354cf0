/*
 * Implements every ViewPager page-change callback with an empty body, so a pager using it does
 * nothing extra on scroll or selection.
 */
package com.seldara.yedw.ui.book.toc

import androidx.viewpager.widget.ViewPager

class TocActivityPageChangeListener:ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

}
