package action

import android.view.View
import app.listeners.ActionClickListener

/** Click listener; kind 12 is MoreSettingActivity's "follow system" screen-on choice (keep_light "-1"). */
class SelectionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            12 -> ActionClickListener(target, 12).onClick(v)
        }
    }
}
