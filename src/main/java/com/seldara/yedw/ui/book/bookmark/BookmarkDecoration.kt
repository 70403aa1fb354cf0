/*
 * An item decoration for a RecyclerView whose layout manager must be a LinearLayoutManager, since
 * onDrawOver casts to that type. Each override reads a child layout position; onDraw acts only
 * when a first child exists, and onDrawOver only when the first visible item has a view holder.
 */
package com.seldara.yedw.ui.book.bookmark

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BookmarkDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.getChildLayoutPosition(view)
        throw NullPointerException()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount > 0) {
            parent.getChildLayoutPosition(parent.getChildAt(0))
            throw NullPointerException()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // When the list is empty, findFirstVisibleItemPosition returns NO_POSITION, so the holder
        // lookup gives null.
        val holder = parent.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition())
        if (holder?.itemView != null) {
            throw NullPointerException()
        }
    }
}
