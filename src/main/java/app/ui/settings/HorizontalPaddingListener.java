package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class HorizontalPaddingListener implements o4.d {

    //左右边距的监听
    public final /* synthetic */ BottomLineDialog dialog;

    /**
     * One slider value sets both left and right padding. The dialog reads it back from the left
     * padding.
     */
    @Override
    public final void b(m5.e_2 params) {
        ReadBookConfig.INSTANCE.setPaddingLeft(params.a);
        ReadBookConfig.INSTANCE.setPaddingRight(params.a);
        dialog.callback.onChange();
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
    }

    public /* synthetic */ HorizontalPaddingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }
}
