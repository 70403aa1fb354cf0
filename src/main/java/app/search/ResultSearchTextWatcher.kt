/*
 * Shows the cancel view on the result screen while the search input has text, and hides it when
 * the input is empty.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.utils.invisible
import com.seldara.yedw.utils.visible

/**
 * 结果搜索输入监听器
 */
class ResultSearchTextWatcher(private val activity: ResultActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after every edit, so the view follows the text even when the input is cleared or set
     * from code.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isEmpty()) {
            activity.binding.tvcancle.invisible()
        } else {
            activity.binding.tvcancle.visible()
        }
    }
}
