/*
 * Close-icon handler for PromoDialog. Each tap dismisses the dialog it was constructed with.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 关闭弹窗
 */
public class PromoDismissClickListener implements View.OnClickListener {
    public final PromoDialog dialog;

    public PromoDismissClickListener(PromoDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
