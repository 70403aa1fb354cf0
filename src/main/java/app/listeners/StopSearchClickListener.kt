package app.listeners

import android.content.Intent
import android.view.View
import app.ui.settings.ToolbarMenuPopup
import com.seldara.yedw.ui.book.search.ResultActivity
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.main.my.MyFragment

/**
 * [kind] selects the screen that [target] is: 10 the result screen's cancel (the running search
 * stops and the screen closes), 15 My tab's settings row, 18 the read menu's 换源 row.
 */
class StopSearchClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            10 -> {
                val activity = target as ResultActivity
                activity.viewModel.searchModel.apply {
                    cancelSearch()
                    callBack?.onSearchCancel()
                }
                activity.finish()
            }
            15 -> {
                val fragment = target as MyFragment
                fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
            }
            else -> {
                // Dismissed first, so the change-source screen does not stack on the popup.
                val popup = target as ToolbarMenuPopup
                popup.dismiss()
                popup.callback.onISB()
            }
        }
    }
}
