/*
 * One listener class serves buttons by a kind number, and the target is cast to the type that kind
 * expects. Other kinds do nothing.
 */
package click

import android.view.View
import com.seldara.yedw.ui.config.MoreSettingActivity

/** Click listener; kind 11 is MoreSettingActivity's back button. */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // A target of any other type throws ClassCastException here.
            11 -> (target as MoreSettingActivity).finish()
        }
    }
}
