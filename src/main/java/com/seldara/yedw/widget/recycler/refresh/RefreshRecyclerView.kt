package com.seldara.yedw.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list: the rows, a view shown instead of them while there are none, and a footer shown
 * under them once there is nothing more to load. Scrolling to the end asks the load-more listener
 * for the next page, one request at a time, until a load reports that nothing more came.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    private val emptyContainer = FrameLayout(context)
    private val footerContainer = FrameLayout(context)
    private var adapter: RefreshRecyclerViewAdapter? = null
    private var loadMoreListener: (() -> Unit)? = null
    private var loading = false
    private var noMore = false

    init {
        orientation = VERTICAL
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(emptyContainer, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(footerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        emptyContainer.visibility = View.GONE
        footerContainer.visibility = View.GONE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    fun setAdapter(adapter: RefreshRecyclerViewAdapter, layoutManager: RecyclerView.LayoutManager) {
        this.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /** [emptyView] stands in for the rows while there are none; [footerView] ends a full list. */
    fun setEmptyView(emptyView: View, footerView: View?) {
        emptyContainer.removeAllViews()
        emptyContainer.addView(emptyView)
        footerContainer.removeAllViews()
        footerView?.let { footerContainer.addView(it) }
    }

    fun setLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    /**
     * A load finished ([finished]); [empty] when it brought nothing. The empty view shows only
     * while the list has no rows at all.
     */
    fun setRefreshState(empty: Boolean, finished: Boolean) {
        if (!finished) return
        val none = empty && (adapter?.getDataCount() ?: 0) == 0
        emptyContainer.visibility = if (none) View.VISIBLE else View.GONE
        recyclerView.visibility = if (none) View.GONE else View.VISIBLE
    }

    /** A page load finished ([finished]); [noMore] when there is nothing further to load. */
    fun setLoadState(noMore: Boolean, finished: Boolean) {
        if (finished) loading = false
        this.noMore = noMore
        footerContainer.visibility =
            if (noMore && (adapter?.getDataCount() ?: 0) > 0 && footerContainer.childCount > 0) View.VISIBLE else View.GONE
    }

    private fun loadMore() {
        if (loading || noMore || adapter == null) return
        val listener = loadMoreListener ?: return
        loading = true
        listener()
    }
}
