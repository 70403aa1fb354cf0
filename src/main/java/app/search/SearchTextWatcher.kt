/*
 * Hides the scrolling word list while the search input holds text, and shows it again once the
 * input is empty.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible

/**
 * 搜索输入监听器，根据输入内容隐藏或显示滚动词列表
 */
class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the input view itself rather than the s argument, so a null Editable does not
        // matter.
        if (activity.binding.etSearch.text.isNotEmpty()) {
            activity.binding.tvScrollWordsList.gone()
        } else {
            activity.binding.tvScrollWordsList.visible()
        }
    }
}
