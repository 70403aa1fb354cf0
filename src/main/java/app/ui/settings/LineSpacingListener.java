package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.seldara.yedw.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.seldara.yedw.ui.widget.seekbar.custom.SeekParams;

public final class LineSpacingListener implements OnSeekChangeListener {

    public final /* synthetic */ BottomLineDialog dialog;

    /**
     * params.progress is the new slider value and becomes the extra line spacing. The view is then
     * refreshed.
     */
    @Override
    public final void onSeeking(SeekParams params) {
        //行间距设置的监听
        ReadBookConfig.INSTANCE.setLineSpacingExtra(params.progress);
        //视图更新
        dialog.callback.onChange();
    }

    /**
     * Only onSeeking acts; the touch callbacks are left empty.
     */
    @Override
    public final void onStartTrackingTouch() {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    public /* synthetic */ LineSpacingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }
}
