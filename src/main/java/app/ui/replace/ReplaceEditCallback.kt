package app.ui.replace

import android.app.Activity
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity

/** The replace-rule editor after a save (ClickDispatcher kind 18): closes it with RESULT_OK. */
class ReplaceEditCallback(@JvmField val activity: ReplaceEditActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
