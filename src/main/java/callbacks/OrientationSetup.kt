package callbacks

import android.content.pm.ActivityInfo
import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import core.AppSettings

/** Screen orientation list: the position is stored and the reader turns at once. */
internal class OrientationSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list, { position ->
    AppSettings.setOrientation(position.toString())
    dialog.activity?.requestedOrientation = when (position) {
        1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        3 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
})
