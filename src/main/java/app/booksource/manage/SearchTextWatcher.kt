/*
 * Keeps the search box's clear button in step with its text and reloads the full source list when
 * the box is emptied.
 */
package app.booksource.manage

import android.text.Editable
import android.text.TextWatcher
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity
import com.seldara.yedw.utils.hide
import com.seldara.yedw.utils.show

class SearchTextWatcher(
    private val activity: BookSourceActivity
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        // Only afterTextChanged acts. Emptying the box hides the button and re-runs upBookSource
        // with the now-empty etSearch text. Typing only shows the button; searching waits for the
        // IME search action.
        if (s.toString().isEmpty()) {
            activity.binding.ivClear.hide()
            activity.upBookSource(activity.binding.etSearch.text.toString(), null)
        } else
            activity.binding.ivClear.show()
    }
}
