package listeners

import android.view.View
import app.ui.listeners2.SwitchClickListener
import com.seldara.yedw.ui.book.read.ReadMenu

/**
 * Click listener; kind 5 is the read menu's night-mode entry, kind 14 SettingActivity's shadow row
 * (SwitchClickListener's shadow popup).
 */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            5 -> ReadMenu.toggleNightMode(target as ReadMenu)
            14 -> SwitchClickListener(target, 14).onClick(v)
        }
    }
}
