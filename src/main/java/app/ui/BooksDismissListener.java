/*
 * Bridges a PopupWindow dismissal to the books fragment passed in at construction, calling its
 * onPopupDismissed each time the popup closes.
 */
package app.ui;

import android.widget.PopupWindow;

import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment;

public final class BooksDismissListener implements PopupWindow.OnDismissListener {
    public final BooksFragment fragment;

    @Override
    public final void onDismiss() {
        BooksFragment booksFragment = fragment;
        booksFragment.onPopupDismissed();
    }

    public BooksDismissListener(BooksFragment booksFragment) {
        this.fragment = booksFragment;
    }
}
