package app.ui.click

import android.view.View
import app.ui.dialog.PopupDialog
import app.util3.PreferenceHelper
import com.seldara.yedw.ui.book.search.ResultActivity

/**
 * The result screen's search-mode button (kind 7): picks precise or fuzzy search, stores it
 * (precisionSearch), shows it and searches the key again.
 */
class SearchGroupClickListener(private val activity: ResultActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = PopupDialog(activity, PreferenceHelper.getBoolean(activity, "precisionSearch", false))
        dialog.setOnSelectListener { precise ->
            PreferenceHelper.putBoolean(activity, "precisionSearch", precise)
            activity.binding.tvSearchType.text = if (precise) "精准搜索" else "模糊搜索"
            activity.startSearch()
        }
        dialog.show()
    }
}
