package app.search

import app.ui.dialog.PopupDialog
import app.util3.PreferenceHelper
import com.seldara.yedw.ui.book.search.SearchActivity

/** The search mode picked on the search screen is stored (precisionSearch) and its label shown. */
class SearchSelectListener(
    private val activity: SearchActivity,
    private val dialog: PopupDialog
) : PopupDialog.OnCheckListener {

    override fun onCheck(precise: Boolean) {
        PreferenceHelper.putBoolean(activity, "precisionSearch", precise)
        activity.updateSearchModeText()
    }
}
