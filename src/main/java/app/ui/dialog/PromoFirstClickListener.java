/*
 * Handler PromoDialog installs on its confirm button. onClick has an empty body, so a tap performs
 * no action.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 确认按钮点击事件（无操作）
 */
public class PromoFirstClickListener implements View.OnClickListener {
    public final PromoDialog dialog;

    public PromoFirstClickListener(PromoDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
    }
}
