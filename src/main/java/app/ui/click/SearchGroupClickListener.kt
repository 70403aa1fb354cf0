package app.ui.click

import android.content.Intent
import android.view.View
import app.ui.dialog.PopupDialog
import app.ui.settings.ToolbarMenuPopup
import app.util3.PreferenceHelper
import com.seldara.yedw.ui.about.ReadRecordActivity
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.ui.main.my.MyFragment

/**
 * [kind] selects the screen that [target] is: 7 the result screen's search-mode button (picks
 * precise or fuzzy search, stores it as precisionSearch, shows it and searches the key again),
 * 15 My tab's reading-history row, 18 the read menu's 缓存全部 row.
 */
class SearchGroupClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            7 -> {
                val activity = target as ResultActivity
                val dialog = PopupDialog(activity, PreferenceHelper.getBoolean(activity, "precisionSearch", false))
                dialog.setOnSelectListener { precise ->
                    PreferenceHelper.putBoolean(activity, "precisionSearch", precise)
                    activity.binding.tvSearchType.text = if (precise) "精准搜索" else "模糊搜索"
                    activity.startSearch()
                }
                dialog.show()
            }
            15 -> {
                val fragment = target as MyFragment
                fragment.startActivity(Intent(fragment.requireContext(), ReadRecordActivity::class.java))
            }
            else -> {
                // Dismissed first, so the cache range dialog does not stack on the popup.
                val popup = target as ToolbarMenuPopup
                popup.dismiss()
                popup.callback.onDownloadAll()
            }
        }
    }
}
