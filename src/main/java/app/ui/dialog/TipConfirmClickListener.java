/*
 * Confirm-button handler for TipDialog. At tap time it calls the dialog's
 * TipActionListener.onConfirm, if a listener is set. It never dismisses the dialog itself.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 确认按钮点击事件
 */
public class TipConfirmClickListener implements View.OnClickListener {
    public final TipDialog dialog;

    public TipConfirmClickListener(TipDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
        // Read on each tap, so a listener assigned after onCreate still receives the call.
        TipDialog.TipActionListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm(dialog);
        }
    }
}
