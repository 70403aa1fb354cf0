package app.util3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the rows of a list. */
object RecyclerViewUtils {

    /**
     * Adds [horizontal] px after each item, [vertical] px below each item and [edge] px before the
     * first one.
     */
    @JvmStatic
    fun addItemSpacing(horizontal: Int, vertical: Int, edge: Int, recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = horizontal
                outRect.bottom = vertical
                if (parent.getChildAdapterPosition(view) == 0) outRect.left = edge
            }
        })
    }
}
