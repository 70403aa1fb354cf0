/*
 * Copies the text of a bookmark dialog's two edit fields into a Bookmark, then starts a
 * BookmarkSaveTask with the dialog and list position captured at construction. The fields are read
 * at click time, so the bookmark gets what was last typed.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.view.View;

import com.seldara.yedw.data.entities.Bookmark;
import com.seldara.yedw.databinding.DialogBookmarkBinding;
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkSaveListener implements View.OnClickListener {
    private final Bookmark bookmark;
    private final DialogBookmarkBinding binding;
    private final BookmarkDialog dialog;
    private final int position;

    public BookmarkSaveListener(Bookmark bookmark, DialogBookmarkBinding binding, BookmarkDialog dialog, int position) {
        this.bookmark = bookmark;
        this.binding = binding;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Bookmark bookmark = this.bookmark;
        final DialogBookmarkBinding binding = this.binding;
        final BookmarkDialog dialog = this.dialog;
        final int position = this.position;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        final CharSequence bookTextValue = binding.editBookText.getText();
        String bookText;
        // A null field text becomes "", so setBookText never receives null. An empty field gives
        // "" as well.
        if (bookTextValue == null || (bookText = bookTextValue.toString()) == null) {
            bookText = "";
        }
        // The bookmark is changed in place and must be non-null, since setBookText is called on it
        // unchecked.
        bookmark.setBookText(bookText);
        String content = "";
        final Editable contentValue = binding.editContent.getText();
        // Same rule as the book text: content falls back to "" when the field yields no text.
        if (contentValue != null) {
            final String contentText = contentValue.toString();
            if (contentText != null) {
                content = contentText;
            }
        }
        bookmark.setContent(content);
        // The task is built after both setters run and gets the same bookmark object, so it
        // carries the new book text and content.
        oe.g_2.b(dialog, null, null, new BookmarkSaveTask(dialog, position, bookmark, null), 3);
    }
}
