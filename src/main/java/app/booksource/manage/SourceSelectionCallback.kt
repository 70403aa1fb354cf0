/*
 * Adapts BookSourceAdapter to SelectionHelper.Item, so the helper can read and change the
 * adapter's selected set by position.
 */
package app.booksource.manage

import androidx.core.os.bundleOf
import app.util4.SelectionHelper
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.ui.book.source.manage.BookSourceAdapter

class SourceSelectionCallback(
    private val adapter: BookSourceAdapter,
    position: Int
) : SelectionHelper.Item<BookSource>(position) {

    override fun getSelectedSources(): Set<BookSource> {
        return adapter.selected
    }

    override fun getSourceAt(position: Int): BookSource {
        // The !! throws if there is no item at the position.
        return adapter.getItem(position)!!
    }

    /**
     * Returns false when no item exists at the position. Otherwise it adds or removes the item,
     * redraws the row with a "selected" payload for a partial bind, posts the new counts and
     * returns true.
     */
    override fun setSelected(position: Int, selected: Boolean): Boolean {
        adapter.getItem(position)?.let { source ->
            if (selected) {
                adapter.selected.add(source)
            } else {
                adapter.selected.remove(source)
            }
            adapter.notifyItemChanged(position, bundleOf(Pair("selected", null)))
            adapter.callback.postSelectionCounts()
            return true
        }
        return false
    }
}
