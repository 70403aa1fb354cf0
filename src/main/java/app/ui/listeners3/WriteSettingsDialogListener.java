/*
 * On a dialog button click, opens the system screen where this app can be granted permission to
 * modify system settings.
 */
package app.ui.listeners3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.seldara.yedw.ui.book.info.BookInfoActivity;

public final class WriteSettingsDialogListener implements DialogInterface.OnClickListener {
    public final BookInfoActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BookInfoActivity bookInfoActivity = this.activity;
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        // The URI takes the form "package:" followed by the activity's package name, which points
        // the settings screen at this app.
        intent.setData(Uri.parse("package:" + bookInfoActivity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bookInfoActivity.startActivity(intent);
    }

    public WriteSettingsDialogListener(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
