/*
 * Toolbar click handler for a ContentEditDialog: menu_reset reloads the content through the
 * dialog's view model with a ResetContentCallback, and menu_save passes a SaveContentAction bound
 * to the dialog to oe.g_2.b.
 */
package app.ui.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.seldara.yedw.ui.book.read.ContentEditDialog;
import com.dongnan.novel.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContentEditMenuListener implements Toolbar.OnMenuItemClickListener {

    public final /* synthetic */ ContentEditDialog dialog;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ContentEditDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int itemId = menuItem.getItemId();
        // Ids other than reset and save do nothing, yet the method still returns true, so every
        // click counts as handled.
        if (itemId != R.id.menu_reset) {
            if (itemId == R.id.menu_save) {
                oe.g_2.b(dialog, null, null, new SaveContentAction(dialog), 3);
            }
        } else {
            // The true flag is passed through to loadContent together with the callback that
            // receives the reloaded content.
            dialog.getViewModel()
                    .loadContent(new ResetContentCallback(dialog), true);
        }
        return true;
    }

    public /* synthetic */ ContentEditMenuListener(ContentEditDialog contentEditDialog) {
        this.dialog = contentEditDialog;
    }
}
