/*
 * Click handler for one bookmark in a BookmarkDialog. On click it builds a BookmarkDeleteTask from
 * the dialog, the list position and the bookmark captured at construction, and passes it with the
 * dialog to oe.g_2.b.
 */
package app.ui.listeners2;

import android.view.View;

import com.seldara.yedw.data.entities.Bookmark;
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkDeleteListener implements View.OnClickListener {
    private final BookmarkDialog dialog;
    private final int position;
    private final Bookmark bookmark;

    public BookmarkDeleteListener(BookmarkDialog dialog, int position, Bookmark bookmark) {
        this.dialog = dialog;
        this.position = position;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        final BookmarkDialog dialog = this.dialog;
        final int position = this.position;
        final Bookmark bookmark = this.bookmark;
        // Only the dialog is null-checked here. The position and the bookmark go into the task
        // unchecked.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        oe.g_2.b(dialog, null, null, new BookmarkDeleteTask(dialog, position, bookmark, null), 3);
    }
}
