/*
 * Holds the search results and an index into them. selectSearchResult moves the index, kept inside
 * the list, and records the result shown before, so the reader can tell whether the chapter
 * changed. The top info bar and the bottom bar are shown and hidden with paired animations. Only
 * the end of the top bar's out animation hides the views, calls callBack.onMenuHide and runs the
 * one action queued by runMenuOut. The host is looked up with findActivity on each use and must
 * implement SearchCallback.
 */
package com.seldara.yedw.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import app.about.ui.MultiClickListener
import app.about.ui.SecondaryClickListener
import app.listeners.ActionClickListener
import app.listeners2.MenuClickListener
import app.ui.listeners2.ViewClickHandler
import com.dongnan.novel.R
import com.seldara.yedw.databinding.ViewSearchMenuBinding
import com.seldara.yedw.utils.findActivity
import com.seldara.yedw.utils.invisible
import com.seldara.yedw.utils.visible
import d3.SearchResult
import helper.AnimationHelper
import app.about.ui.ActionClickListener as ExitClickListener

/**
 * The menu over the page while the reader shows search-in-book results: the query with the
 * result's place in the list, previous and next result, the result list, the read menu, exit.
 */
class SearchMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * The layout is attached to this FrameLayout as it is inflated (attachToRoot is true).
     */
    val binding = ViewSearchMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /** Throws ClassCastException unless the hosting activity implements SearchCallback. */
    val callBack: SearchCallback get() = findActivity() as SearchCallback

    @JvmField
    val searchResultList = arrayListOf<SearchResult>()
    var selectedIndex = 0
        private set
    /**
     * Null when the list is empty or the index lies past its end.
     */
    val selectedSearchResult: SearchResult? get() = searchResultList.getOrNull(selectedIndex)

    /**
     * The result shown before the last move (none after the list is replaced); the reader opens
     * its chapter only when it differs.
     */
    var previousSearchResult: SearchResult? = null
        private set
    /**
     * The result on screen now; the next selection moves it into previousSearchResult.
     */
    private var shownSearchResult: SearchResult? = null

    private val menuTopIn = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_top_in)
    private val menuBottomIn = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_bottom_in)
    private val menuTopOut = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_top_out)
    private val menuBottomOut = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_bottom_out)
    /**
     * Only one pending action is kept: a second runMenuOut before the animation ends replaces the
     * first, so only the latest one runs.
     */
    private var onMenuOutEnd: (() -> Unit)? = null

    init {
        // Only the top bar's out animation has a listener, so the hiding, onMenuHide and the
        // queued action all follow its end.
        menuTopOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.llSearchBaseInfo.invisible()
                binding.llBottomBg.invisible()
                binding.vwMenuBg.invisible()
                callBack.onMenuHide()
                onMenuOutEnd?.invoke()
                onMenuOutEnd = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.vwMenuBg.setOnClickListener(MenuClickListener(this, 3))
        binding.llSearchBaseInfo.setOnClickListener(ViewClickHandler(this, 4))
        binding.ivSearchResults.setOnClickListener(ActionClickListener(this, 7))
        binding.ivSearchExit.setOnClickListener(ExitClickListener(this, 4))
        binding.fabLeft.setOnClickListener(MultiClickListener(this, 7))
        binding.fabRight.setOnClickListener(SecondaryClickListener(this, 7))
        // The search menu hides first and the read menu opens only after the out animation ends,
        // so the two are not shown together.
        binding.ivMainMenu.setOnClickListener { runMenuOut { callBack.showMenuBar() } }
    }

    fun runMenuIn() {
        // The view itself is made visible because runMenuOut animates only while it is VISIBLE.
        visible()
        binding.llSearchBaseInfo.visible()
        binding.llBottomBg.visible()
        binding.vwMenuBg.visible()
        binding.llSearchBaseInfo.startAnimation(menuTopIn)
        binding.llBottomBg.startAnimation(menuBottomIn)
        callBack.onMenuShow()
    }

    fun runMenuOut(onMenuOutEnd: (() -> Unit)? = null) {
        this.onMenuOutEnd = onMenuOutEnd
        // The queued action runs only at the end of the top-out animation, which starts here only
        // when the menu is visible.
        if (visibility == VISIBLE) {
            binding.llSearchBaseInfo.startAnimation(menuTopOut)
            binding.llBottomBg.startAnimation(menuBottomOut)
        }
    }

    fun hideMenus(onMenuOutEnd: (() -> Unit)?) = runMenuOut(onMenuOutEnd)

    fun hideMenu(onMenuOutEnd: (() -> Unit)?) = runMenuOut(onMenuOutEnd)

    /** Previous and next result move while the menu stays open. */
    fun runMenuAction(action: () -> Unit) = action()

    /** Shows the result at [index] (kept inside the list). */
    fun selectSearchResult(index: Int) {
        // On an empty list nothing changes, previousSearchResult included.
        if (searchResultList.isEmpty()) return
        previousSearchResult = shownSearchResult
        // With 5 results, index 7 becomes 4 and index -1 becomes 0.
        selectedIndex = index.coerceIn(0, searchResultList.size - 1)
        shownSearchResult = selectedSearchResult
        updateSearchInfo()
    }

    fun refresh() {
        shownSearchResult = null
        // coerceAtLeast(0) keeps the upper bound from dropping to -1; coerceIn(0, -1) would throw
        // IllegalArgumentException, so an empty list gives index 0.
        selectedIndex = selectedIndex.coerceIn(0, (searchResultList.size - 1).coerceAtLeast(0))
        updateSearchInfo()
    }

    /** "query (n/m)" of the selected result. */
    fun updateSearchInfo() {
        val result = selectedSearchResult
        binding.tvCurrentSearchInfo.text =
            if (result == null) "" else "${result.query} (${selectedIndex + 1}/${searchResultList.size})"
    }

    interface SearchCallback {
        fun openSearchActivity(searchWord: String?)
        fun exitSearchMenu()
        fun showMenuBar()
        fun navigateToSearch(searchResult: SearchResult)
        fun onMenuShow()
        fun onMenuHide()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The result line and the results button: the content search opens with the current query. */
        @JvmStatic
        fun handleClick(menu: SearchMenu) {
            // The menu hides first; the search then opens with the selected result's query, or
            // with null when there is none.
            menu.runMenuOut { menu.callBack.openSearchActivity(menu.selectedSearchResult?.query) }
        }
    }
}
