package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

//上下边距设置
public final class VerticalPaddingListener implements o4.d {

    public final /* synthetic */ BottomLineDialog dialog;

    /**
     * One slider value sets both top and bottom padding. The dialog reads it back from the bottom
     * padding.
     */
    @Override
    public final void b(m5.e_2 params) {
        ReadBookConfig.INSTANCE.setPaddingTop(params.a);
        ReadBookConfig.INSTANCE.setPaddingBottom(params.a);
        dialog.callback.onChange();
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
    }

    public /* synthetic */ VerticalPaddingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }
}
