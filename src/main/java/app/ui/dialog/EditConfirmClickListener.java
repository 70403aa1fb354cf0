/*
 * Confirm-button handler. At tap time it passes the EditDialog and both inputs to the dialog's
 * listener, if one is set. It never dismisses the dialog itself.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 确认按钮点击事件
 */
public class EditConfirmClickListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditConfirmClickListener(EditDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read on each tap, so setting it after onCreate still takes effect.
        var listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm(dialog, dialog.firstInput, dialog.secondInput);
        }
    }
}
