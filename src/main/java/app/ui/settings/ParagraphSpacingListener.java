/*
 * Slider listener that stores each new progress value as the paragraph spacing in ReadBookConfig
 * and then calls the owning dialog's callback.
 */
package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams;

public final class ParagraphSpacingListener implements OnSeekChangeListener {

    //段落间距
    public final /* synthetic */ BottomLineDialog dialog;

    public ParagraphSpacingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }

    /**
     * Stores params.progress as paragraph spacing, then asks the dialog's callback to redraw.
     */
    public final void onSeeking(SeekParams params) {
        ReadBookConfig.INSTANCE.setParagraphSpacing(params.progress);
        dialog.callback.onChange();
    }

    /**
     * The touch callbacks are empty, so the config changes on every move and not only on release.
     */
    public final void onStartTrackingTouch() {
    }

    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }
}
