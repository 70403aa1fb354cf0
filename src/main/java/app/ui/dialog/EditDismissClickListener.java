/*
 * Close-icon handler for EditDialog. It dismisses the dialog without calling the
 * EditActionListener.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 关闭弹窗
 */
public class EditDismissClickListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditDismissClickListener(EditDialog inst) {
        this.dialog = inst;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
