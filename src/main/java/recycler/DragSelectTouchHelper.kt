/*
 * The listener only acts after setSlideArea, attachToRecyclerView and activeSlideSelect have run.
 * On a down inside the strip, it flips the touched row and stores that new state. Each later move
 * then gives the same state to every row between the last position and the current one. Up or
 * cancel ends the gesture.
 */
package recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Slide selection on a list: a finger put down inside the slide area (a strip from [setSlideArea]'s
 * left to right edge, in dp) and moved over the rows gives every row it passes the state the first
 * row took.
 */
class DragSelectTouchHelper(private val callback: Callback) {

    /**
     * The Boolean that updateSelectState returns is ignored here.
     */
    interface Callback {
        fun isSelected(position: Int): Boolean
        fun updateSelectState(position: Int, isSelected: Boolean): Boolean
    }

    /**
     * These are dp values, multiplied by the display density before being compared with touch x.
     */
    private var left = 0f
    private var right = 0f
    private var active = false
    private var recyclerView: RecyclerView? = null
    /**
     * This is true from an accepted down until up or cancel. While it is true, intercept returns
     * true, so moves reach onTouchEvent.
     */
    private var selecting = false
    private var selectState = true
    private var lastPosition = RecyclerView.NO_POSITION

    private val listener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Events other than down keep being intercepted only while a gesture is running.
            if (!active || e.actionMasked != MotionEvent.ACTION_DOWN) return selecting
            val density = rv.resources.displayMetrics.density
            if (e.x < left * density || e.x > right * density) return false
            val position = positionAt(rv, e)
            if (position == RecyclerView.NO_POSITION) return false
            selecting = true
            // The first row is flipped, so starting on a selected row deselects every row passed.
            selectState = !callback.isSelected(position)
            lastPosition = position
            callback.updateSelectState(position, selectState)
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val position = positionAt(rv, e)
                    if (position == RecyclerView.NO_POSITION || position == lastPosition) return
                    // lastPosition is already done and is left out. Going from 3 to 6 updates 4, 5
                    // and 6, and going from 3 to 1 updates 1 and 2. Rows skipped by a fast move
                    // are still covered.
                    val range = if (position > lastPosition) lastPosition + 1..position else position until lastPosition
                    range.forEach { callback.updateSelectState(it, selectState) }
                    lastPosition = position
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> selecting = false
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun positionAt(rv: RecyclerView, e: MotionEvent): Int {
        val child = rv.findChildViewUnder(e.x, e.y) ?: return RecyclerView.NO_POSITION
        return rv.getChildAdapterPosition(child)
    }

    fun setSlideArea(left: Int, right: Int): DragSelectTouchHelper {
        this.left = left.toFloat()
        this.right = right.toFloat()
        return this
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // The listener is removed from the previous list first, so one helper never drives two
        // lists.
        this.recyclerView?.removeOnItemTouchListener(listener)
        this.recyclerView = recyclerView
        recyclerView.addOnItemTouchListener(listener)
    }

    /** Slide selection starts working. */
    fun activeSlideSelect() {
        active = true
    }
}
