/*
 * Click handler for a list of crash log files: the tapped index picks a file, and its text is
 * shown in a text dialog over the fragment.
 */
package app.about.ui

import android.content.DialogInterface
import com.seldara.yedw.ui.about.AboutFragment
import com.seldara.yedw.ui.widget.dialog.TextDialog
import app.util2.AppUtils
import core.ConfigStore
import java.io.File

class CrashLogItemClickListener(
    private val crashLogs: Array<File>?,
    private val fragment: AboutFragment
) :
    (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        val list = crashLogs
        // A null array or an out-of-range index gives null, so nothing opens.
        val file = list?.getOrNull(which)
        if (file != null) {
            ConfigStore.showDialogFragment(
                fragment,
                TextDialog(
                    AppUtils.readText(file)
                )
            )
        }
    }
}
