package com.seldara.yedw.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Lets the list's rows be dragged to a new place; the adapter moves the item. */
class ItemTouchCallback(private val callback: Callback) : ItemTouchHelper.Callback() {

    /** Rows can be dragged (a long press starts it). */
    var isCanDrag = false

    var isDragEnabled: Boolean
        get() = isCanDrag
        set(value) {
            isCanDrag = value
        }

    override fun isLongPressDragEnabled(): Boolean = isCanDrag

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = callback.swap(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callback.onClearView(recyclerView, viewHolder)
    }

    interface Callback {
        /** Moves the item at [srcPosition] to [targetPosition]. */
        fun swap(srcPosition: Int, targetPosition: Int): Boolean

        /** The drag has ended: the adapter may save the new order. */
        fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
    }
}
