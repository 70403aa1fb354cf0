package app.search

import app.ui.dialog.SearchGroupDialog
import app.util3.PreferenceHelper
import com.seldara.yedw.ui.book.search.ResultActivity

/** The source group picked on the result screen is stored (searchGroup), shown, and the key searched again in it; the dialog closes. */
class GroupSelectListener(
    private val activity: ResultActivity,
    private val dialog: SearchGroupDialog
) : SearchGroupDialog.OnSelectListener {

    override fun onAction(group: String?) {
        PreferenceHelper.putString(activity, "searchGroup", group)
        activity.updateSearchGroupLabel()
        activity.startSearch()
        dialog.dismiss()
    }
}
