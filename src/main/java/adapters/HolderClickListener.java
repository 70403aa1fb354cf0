package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.entities.Bookmark;
import com.seldara.yedw.ui.book.bookmark.BookmarkAdapter;

/**
 * Click on a list row: the kind picks the adapter, the holder gives the row's position at click
 * time. Kind 1: a bookmark row, which in selection mode checks or unchecks the bookmark and
 * otherwise opens it.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(int kind, Object adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1: {
                BookmarkAdapter adapter = (BookmarkAdapter) this.adapter;
                int position = holder.getLayoutPosition();
                Bookmark bookmark = adapter.getItemOrNull(position);
                // A position with no item (the row is being removed) is ignored.
                if (bookmark == null) {
                    return;
                }
                if (adapter.selectionMode) {
                    if (!adapter.checkedBookmarks.remove(bookmark)) {
                        adapter.checkedBookmarks.add(bookmark);
                    }
                    adapter.notifyItemChanged(position);
                    // The activity shows the all-selected icon when every row is checked.
                    adapter.callback.onSelectModeChanged(adapter.checkedBookmarks.size() == adapter.getItemCount());
                } else {
                    adapter.callback.onItemClicked(position, bookmark);
                }
                break;
            }
            default:
                break;
        }
    }
}
