/*
 * A single click listener serves three different views, chosen by kind. Kind 0 starts a coroutine
 * in a BookmarkDialog for a bookmark. Kind 1 reports a path row's position to PathAdapter's
 * callback. Any other kind resolves the clicked RssSource and passes it to RssAdapter's callback.
 * The owner and item must have the types that their kind expects, otherwise the casts throw
 * ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.data.entities.Bookmark;
import com.seldara.yedw.data.entities.RssSource;
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog;
import com.seldara.yedw.ui.document.adapter.PathAdapter;
import com.seldara.yedw.ui.main.rss.RssAdapter;

import kotlinx.coroutines.BuildersKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    BookmarkDialog dialog = (BookmarkDialog) this.owner;
                    Bookmark bookmark = (Bookmark) this.item;
                    // The dialog serves as the coroutine scope, and the job receives both the
                    // dialog and the bookmark.
                    BuildersKt.launch(dialog, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookmarkDialogJob(dialog, bookmark, null));
                    return;
                }
            case 1:
                {
                    PathAdapter adapter = (PathAdapter) this.owner;
                    RecyclerView.ViewHolder holder = (ItemViewHolder) this.item;
                    // The position is read at click time, so it matches the current layout rather
                    // than the position at bind time.
                    adapter.callback.onPathClick(holder.getLayoutPosition());
                    return;
                }
            default:
                {
                    RssAdapter adapter = (RssAdapter) this.owner;
                    RecyclerView.ViewHolder holder = (ItemViewHolder) this.item;
                    RssSource source = (RssSource) adapter.getItem(holder.getLayoutPosition());
                    // A null item is skipped, so onSourceClick never receives null.
                    if (source != null) {
                        adapter.callback.onSourceClick(source);
                    }
                    return;
                }
        }
    }
}
