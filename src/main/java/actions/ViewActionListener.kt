package actions

import android.view.View
import app.about.ui.MultiClickListener

/** Click listener; kind 3 is the bookmark detail's delete button (the bookmark is deleted and the screen closes). */
class ViewActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            3 -> MultiClickListener(target, 3).onClick(v)
        }
    }
}
