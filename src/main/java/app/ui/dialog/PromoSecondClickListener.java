/*
 * Handler PromoDialog installs on its cancel button. onClick has an empty body, so a tap performs
 * no action.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 拒绝按钮点击事件（无操作）
 */
public class PromoSecondClickListener implements View.OnClickListener {
    public final PromoDialog dialog;

    public PromoSecondClickListener(PromoDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
    }
}
