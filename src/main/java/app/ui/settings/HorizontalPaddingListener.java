/*
 * Slider listener that applies each new progress value to both the left and right padding of
 * ReadBookConfig and then asks the owning BottomLineDialog's callback to refresh.
 */
package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams;

public final class HorizontalPaddingListener implements OnSeekChangeListener {

    //左右边距的监听
    public final /* synthetic */ BottomLineDialog dialog;

    @Override
    public final void onSeeking(SeekParams params) {
        // Writing the same value to both sides keeps the margins equal; a progress of 20 sets left
        // and right to 20.
        ReadBookConfig.INSTANCE.setPaddingLeft(params.progress);
        ReadBookConfig.INSTANCE.setPaddingRight(params.progress);
        // Called after both writes, so the refresh sees both sides updated.
        dialog.callback.onChange();
    }

    @Override
    public final void onStartTrackingTouch() {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    public /* synthetic */ HorizontalPaddingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }
}
