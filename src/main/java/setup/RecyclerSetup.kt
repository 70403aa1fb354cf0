/*
 * Dragging the bar changes nothing. On release, the progress becomes ReadBookConfig.textSize and
 * "upConfig" is posted so listeners apply it.
 */
package setup

import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams
import com.jeremyliao.liveeventbus.LiveEventBus

/** ReadSettingDialog's text-size slider: on release the progress becomes the text size. */
internal class RecyclerSetup : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTrackingTouch() {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        // A null seek bar throws here.
        ReadBookConfig.textSize = seekBar!!.progress
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
