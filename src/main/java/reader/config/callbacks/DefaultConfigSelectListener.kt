/*
 * Applies a config chosen from a list dialog: the picked entry becomes ReadBookConfig.durConfig,
 * the dialog's alpha seek bar moves to that config's bgAlpha, and true is posted on the upConfig
 * bus.
 */
package reader.config.callbacks

import android.content.DialogInterface
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import com.jeremyliao.liveeventbus.LiveEventBus

internal class DefaultConfigSelectListener(
    private val defaultConfigs: List<ReadBookConfig.Config>,
    private val dialog: BgTextConfigDialog,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(di: DialogInterface, i: Int) {
        // A negative index makes the click do nothing.
        if (i >= 0) {
            ReadBookConfig.durConfig = defaultConfigs[i]
            val durConfig = ReadBookConfig.durConfig
            with(dialog.binding) {
                seekBarAlpha.setProgress(durConfig.bgAlpha)
            }
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }
}
