/*
 * Starts a source search when the keyboard's search action fires, but only if the field is not
 * empty.
 */
package app.booksource.manage

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity

class SearchEditorActionListener(
    private val activity: BookSourceActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty field skips the search.
            if (TextUtils.isEmpty(v!!.text)) {
                return false
            }
            // The query is read from etSearch, not from the view passed in.
            activity.upBookSource(activity.binding.etSearch.text.toString(), null)
            return false
        }
        // False is returned on every path, so the action is never reported as consumed.
        return false
    }
}
