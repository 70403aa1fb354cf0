package callbacks

import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * ReadSettingDialog's line-spacing slider. On release progress 1, 2 and 3 set line spacing 12, 14
 * and 16 with the paddings 30/30/6/6 that the dialog's presets match; any other progress changes
 * nothing.
 */
internal class RowSpacingSeekListener(private val dialog: ReadSettingDialog) : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTrackingTouch() {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        val spacing = when (seekBar!!.progress) {
            1 -> 12
            2 -> 14
            3 -> 16
            else -> return
        }
        ReadBookConfig.lineSpacingExtra = spacing
        ReadBookConfig.paddingLeft = 30
        ReadBookConfig.paddingRight = 30
        ReadBookConfig.paddingTop = 6
        ReadBookConfig.paddingBottom = 6
        dialog.updateRowSpacing()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
