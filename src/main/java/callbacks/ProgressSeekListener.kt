/*
 * Acts only on release: the bar's progress is read as a chapter index and compared with
 * AppConfig.durChapterIndex. Sliding and touch start do nothing.
 */
package callbacks

import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.config.ReadProgressDialog
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams

/** ReadProgressDialog's chapter slider: on release the reader opens the chapter at that index. */
internal class ProgressSeekListener(private val dialog: ReadProgressDialog) : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTrackingTouch() {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        val index = seekBar!!.progress
        // Releasing on the current chapter opens nothing, so the place inside that chapter stays
        // as it was.
        if (index != AppConfig.durChapterIndex) {
            // For example, progress 7 while on chapter 3 opens chapter 7, and the callback then
            // redraws the dialog's slider.
            AppConfig.openChapter(index) { dialog.updateProgressSeekBar() }
        }
    }
}
