/*
 * Maps the seek bar to three fixed paragraph spacings once the user lets go: progress 1, 2 and 3
 * set ReadBookConfig.paragraphSpacing to 8, 12 and 16. Each match refreshes the dialog's spacing
 * display and may post a reader update. Moving the thumb does nothing until release, and any other
 * progress leaves the config as it was.
 */
package reader.config.callbacks

import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener

internal class ParagraphSpacingSeekListener(private val dialog: ReadSettingDialog) : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        // Progress is compared by its string form, and a null seek bar throws here. For example,
        // releasing at 2 stores 12.
        when (seekBar!!.progress.toString()) {
            "1" -> {
                ReadBookConfig.paragraphSpacing = 8
                dialog.updateParagraphSpacing()
                // The dialog's own display is always updated, but the reader refresh is posted
                // only when the dialog sits on the reader.
                if (dialog.readBookActivity() != null) ReadBookActivity.postUpConfig()
            }
            "2" -> {
                ReadBookConfig.paragraphSpacing = 12
                dialog.updateParagraphSpacing()
                if (dialog.readBookActivity() != null) ReadBookActivity.postUpConfig()
            }
            "3" -> {
                ReadBookConfig.paragraphSpacing = 16
                dialog.updateParagraphSpacing()
                if (dialog.readBookActivity() != null) ReadBookActivity.postUpConfig()
            }
        }
    }

    override fun onStartTrackingTouch() {}
}
