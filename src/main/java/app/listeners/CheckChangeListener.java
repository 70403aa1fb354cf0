/*
 * Writes a user's checkbox change in the import-source list into the dialog's selectStatus list at
 * the row's layout position, then refreshes the selection summary.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ImportBookSourceDialog dialog;
    public final ItemViewHolder holder;
    public CheckChangeListener(ImportBookSourceDialog importBookSourceDialog, ItemViewHolder itemViewHolder) {
        dialog = importBookSourceDialog;
        holder = itemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ImportBookSourceDialog importBookSourceDialog = dialog;
        ItemViewHolder itemViewHolder = holder;
        Intrinsics.checkNotNullParameter(importBookSourceDialog, "this$0");
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
        // isPressed is true only while the user is touching the button, so checked changes made in
        // code, such as while the row is rebound, do not write back.
        if (compoundButton.isPressed()) {
            importBookSourceDialog.getViewModel().selectStatus.set(itemViewHolder.getLayoutPosition(), Boolean.valueOf(isChecked));
            importBookSourceDialog.refreshSelectState();
        }
    }
}
