package app.ui.listeners3

import com.seldara.yedw.ui.book.info.BookInfoActivity

/** After the book left the shelf: the info screen shows it. */
class RemoveFromShelfCallback(private val activity: BookInfoActivity) : () -> Unit {

    override fun invoke() {
        activity.refreshView()
    }
}
