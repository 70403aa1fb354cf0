/*
 * Sends a tap on a BookNewSourceAdapter row to the adapter's Callback.onItemClick with the source
 * at the holder's live position. Both the callback and the position are read at click time, so the
 * tap follows row moves without a rebind.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

public final class BookNewSourceClickListener implements View.OnClickListener {

    public final BookNewSourceAdapter.BookNewSourceViewHolder holder;

    public final BookNewSourceAdapter adapter;

    public BookNewSourceClickListener(BookNewSourceAdapter bookNewSourceAdapter, BookNewSourceAdapter.BookNewSourceViewHolder viewHolder) {
        this.adapter = bookNewSourceAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BookNewSourceAdapter.Callback clickListener = adapter.callback;
        // The position is taken before the null check. A negative value, meaning the row is in
        // flux, turns the tap into a no-op.
        int position = holder.getAdapterPosition();
        if (clickListener != null && position >= 0) {
            clickListener.onItemClick(adapter.sources.get(position));
        }
    }
}
