package app.search

import app.ui.dialog.SearchGroupDialog
import app.util3.PreferenceHelper
import com.seldara.yedw.ui.book.search.SearchActivity

/** The source group picked on the search screen is stored (searchGroup) and its label shown. */
class SearchSelectListener2(
    private val kind: Int,
    private val activity: SearchActivity,
    private val dialog: SearchGroupDialog
) : SearchGroupDialog.OnSelectListener {

    override fun onAction(group: String?) {
        PreferenceHelper.putString(activity, "searchGroup", group)
        activity.resetSearchButtons()
    }
}
