package com.seldara.yedw.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog.TipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the app's fragments: inflates the layout and calls the fragments' hooks once each
 * from onViewCreated, in the order views, listeners, observers, data. onFirstShow runs on the
 * first resume, onVisible on every resume. Work launched in it ends with the fragment.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), CoroutineScope by MainScope() {

    private var shown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        onFragmentCreated(view)
        onViewReady(view)
        initView()
        initView(view)
        initViews()
        setupRecyclerView()
        initAdapters()
        initRankTop()
        setListeners()
        initListeners()
        observeEvents()
        initData()
        loadData()
        loadCategories()
        loadRecommendBooks()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstShow()
        }
        onVisible()
    }

    /** The view is made. */
    open fun onViewCreated(view: View) {}
    open fun onFragmentCreated(view: View) {}
    open fun onViewReady(view: View) {}

    /** Views. */
    open fun initView() {}
    open fun initView(view: View) {}
    open fun initViews() {}
    open fun setupRecyclerView() {}
    open fun initAdapters() {}
    open fun initRankTop() {}

    /** Listeners and observers. */
    open fun setListeners() {}
    open fun initListeners() {}
    open fun observeEvents() {}

    /** Data. */
    open fun initData() {}
    open fun loadData() {}
    open fun loadCategories() {}
    open fun loadRecommendBooks() {}
    open fun refreshData() {}

    /** A TipDialog with the two buttons' texts; the listener hears which one was tapped. */
    open fun showConfirmDialog(message: String, confirmText: String, cancelText: String, listener: TipDialog.TipActionListener) {
        val dialog = TipDialog(requireContext(), message, confirmText, cancelText)
        dialog.listener = listener
        dialog.show()
    }

    open fun onFirstShow() {}
    open fun onVisible() {}

    /** A tap on an item of the fragment's own toolbar menu (ToolbarMenuListener). */
    open fun onToolbarMenuItemClick(item: MenuItem) {}
}
