/*
 * Handles the keyboard search action on the search screen: a non-empty trimmed key either closes
 * the screen when it starts with set:, or opens the result screen carrying the key. Either way the
 * keyboard is hidden and the action is not consumed.
 */
package app.search

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.utils.hideSoftInput
import java.util.Locale

/**
 * 搜索输入编辑器动作监听器，处理键盘搜索按钮点击事件
 */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v!!.text)) return false
            activity.searchKey = v.text.toString().trim()
            // The prefix check ignores case, so SET:x also closes the screen instead of searching.
            if (activity.searchKey.lowercase(Locale.getDefault()).startsWith("set:")) {
                activity.finish()
            } else {
                val intent = Intent(activity, ResultActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("key", activity.searchKey)
                activity.startActivity(intent)
                // The key now travels in the new intent, so it is removed from this activity's own
                // intent.
                activity.intent.removeExtra("key")
                activity.binding.etSearch.clearFocus()
            }

            activity.currentFocus?.hideSoftInput()

            return false
        } else {
            return false
        }
    }
}
