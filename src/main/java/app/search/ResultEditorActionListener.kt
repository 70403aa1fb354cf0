/*
 * On the keyboard search action, trims the input into the activity's search key, saves and runs
 * that search through the view model, then clears focus and hides the keyboard.
 */
package app.search

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.utils.hideSoftInput

/**
 * 结果搜索输入编辑器动作监听器
 */
class ResultEditorActionListener(private val activity: ResultActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty input does nothing; text of only spaces passes this check and trims to an
            // empty key.
            if (TextUtils.isEmpty(v!!.text)) return false
            activity.searchKey = v.text.toString().trim()
            activity.viewModel.saveSearchKey(activity.searchKey!!)
            activity.viewModel.search(activity.searchKey!!)
            activity.binding.etSearch.clearFocus()

            activity.currentFocus?.hideSoftInput()

            return false
        } else {
            return false
        }
    }
}
