package app.readconfig

import android.view.View
import android.widget.TextView
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog
import core.ConfigStore

/** The action picked for the tap zone [view] of ClickActionConfigDialog: stored and shown. */
class ActionSelectedCallback(
    private val dialog: ClickActionConfigDialog,
    private val view: View,
) : (Int) -> Unit {

    override fun invoke(action: Int) {
        val zone = view as TextView
        val key = dialog.zoneKeys[zone] ?: return
        ConfigStore.putInt(action, dialog, key)
        dialog.upZoneText(zone, key)
    }
}
