package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class LineSpacingListener implements o4.d {

    public final /* synthetic */ BottomLineDialog dialog;

    /**
     * params.a is the new slider value and becomes the extra line spacing. The view is then
     * refreshed.
     */
    @Override
    public final void b(m5.e_2 params) {
        //行间距设置的监听
        ReadBookConfig.INSTANCE.setLineSpacingExtra(params.a);
        //视图更新
        dialog.callback.onChange();
    }

    /**
     * Only b acts; a and c are left empty.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
    }

    public /* synthetic */ LineSpacingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }
}
