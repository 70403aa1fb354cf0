/*
 * Copies each progress value into ReadBookConfig.bgAlpha and posts false on upConfig. It posts
 * false once more when touch tracking stops.
 */
package reader.config.callbacks

import android.widget.SeekBar
import com.seldara.yedw.help.ReadBookConfig
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SeekBarAlphaListener : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This write happens for every change, whatever the value of fromUser.
        ReadBookConfig.bgAlpha = progress
        LiveEventBus.get<Boolean>("upConfig").post(false)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        LiveEventBus.get<Boolean>("upConfig").post(false)
    }
}
