/*
 * Cancel-button handler for TipDialog. At tap time it calls the dialog's
 * TipActionListener.onCancel, if a listener is set. It never dismisses the dialog itself.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 拒绝按钮点击事件
 */
public class TipCancelClickListener implements View.OnClickListener {
    public final TipDialog dialog;

    public TipCancelClickListener(TipDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
        // Read on each tap, so a listener assigned after onCreate still receives the call.
        TipDialog.TipActionListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
