/*
 * Acts in two phases: while sliding, the window's brightness follows the live progress, and on
 * release the final progress is saved. Touch start does nothing.
 */
package callbacks

import app.util3.PreferenceHelper
import com.seldara.yedw.ui.book.read.config.ReadLightDialog
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams

/** ReadLightDialog's brightness slider: the window follows while sliding; release stores "brightness". */
internal class LightSeekListener(private val dialog: ReadLightDialog) : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {
        // Progress set by code, rather than by a drag, is skipped, so setting the bar's value does
        // not change the window.
        if (seekParams.fromUser) dialog.setWindowBrightness(seekParams.progress)
    }

    override fun onStartTrackingTouch() {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        // A null seekBar throws. The stored number is the raw progress, the same scale that
        // setWindowBrightness receives.
        PreferenceHelper.putPrefInt(dialog.requireContext(), seekBar!!.progress, "brightness")
    }
}
