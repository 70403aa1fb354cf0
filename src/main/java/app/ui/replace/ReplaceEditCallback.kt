package app.ui.replace

import app.util3.ToastUtils
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity

/** Tells the edit screen's user why the rule was not saved. */
class ReplaceEditCallback(private val activity: ReplaceEditActivity) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        ToastUtils.toastOnUi(activity, e.localizedMessage)
    }
}
