package app.ui.settings;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class ParagraphSpacingListener implements o4.d {

    //段落间距
    public final /* synthetic */ BottomLineDialog dialog;

    public ParagraphSpacingListener(BottomLineDialog bottomLineDialog) {
        this.dialog = bottomLineDialog;
    }

    /**
     * Stores params.a as paragraph spacing, then asks the dialog's callback to redraw.
     */
    public final void b(m5.e_2 params) {
        ReadBookConfig.INSTANCE.setParagraphSpacing(params.a);
        dialog.callback.onChange();
    }

    public final void a() {
    }

    public final void c(IndicatorSeekBar indicatorSeekBar) {
    }
}
