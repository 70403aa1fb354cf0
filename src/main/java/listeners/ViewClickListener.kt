package listeners

import android.view.View
import app.ui.listeners2.ViewClickHandler
import check.CheckSourceSettings
import com.seldara.yedw.ui.book.source.manage.BookSourceDaoRuFragment

/**
 * Click listener; kind 12 is the cancel action of BookSourceDaoRuFragment's check-progress bar
 * (the running source check stops), kind 14 SettingActivity's font-scale row (ViewClickHandler's
 * font-scale popup).
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            12 -> CheckSourceSettings.stop((target as BookSourceDaoRuFragment).requireContext())
            14 -> ViewClickHandler(target, 14).onClick(v)
        }
    }
}
