/*
 * Close-icon handler for TipDialog. It dismisses the dialog without calling the TipActionListener.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 关闭弹窗
 */
public class TipDismissClickListener implements View.OnClickListener {
    public final TipDialog dialog;

    public TipDismissClickListener(TipDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
