package app.util4

/** Selection of list rows, one row (position) at a time. */
object SelectionHelper {

    /** One row's selection: the selected set, the row's item, and the set/clear of its selection. */
    abstract class Item<T>(val position: Int) {
        abstract fun getSelectedSources(): Set<T>
        abstract fun getSourceAt(position: Int): T
        abstract fun setSelected(position: Int, selected: Boolean): Boolean
    }
}
