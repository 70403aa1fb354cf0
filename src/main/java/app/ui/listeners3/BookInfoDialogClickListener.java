/*
 * A dialog click handler that does nothing for any button index.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

public final class BookInfoDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Clicks are ignored.
    }
}
