/*
 * On each dialog dismissal, calls AutoSize's global density conversion with the book info activity
 * passed to the constructor.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import com.seldara.yedw.ui.book.info.BookInfoActivity;

import me.jessyan.autosize.AutoSize;

public final class AutoSizeDismissListener implements DialogInterface.OnDismissListener {
    public final BookInfoActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BookInfoActivity bookInfoActivity = this.activity;
        // The button index and dialog are ignored.
        AutoSize.autoConvertDensityOfGlobal(bookInfoActivity);
    }

    public AutoSizeDismissListener(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
