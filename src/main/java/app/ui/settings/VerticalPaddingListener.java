/*
 * Slider listener that applies each new progress value to both the top and bottom padding of
 * ReadBookConfig and then calls the owning BottomLineDialog's callback.
 */
package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams;

//上下边距设置
public final class VerticalPaddingListener implements OnSeekChangeListener {

    public final /* synthetic */ BottomLineDialog dialog;

    @Override
    public final void onSeeking(SeekParams params) {
        // Both edges get the same value, so a progress of 12 sets top and bottom to 12.
        ReadBookConfig.INSTANCE.setPaddingTop(params.progress);
        ReadBookConfig.INSTANCE.setPaddingBottom(params.progress);
        // Runs after both writes; the touch callbacks below do nothing.
        dialog.callback.onChange();
    }

    @Override
    public final void onStartTrackingTouch() {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    public /* synthetic */ VerticalPaddingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }
}
