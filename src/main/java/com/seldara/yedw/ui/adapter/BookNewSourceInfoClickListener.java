/*
 * Follows the same flow as the row tap, but for the info control. It reads the adapter's Callback
 * and the holder's live position on each click, then calls onInfoClick with that source.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

public final class BookNewSourceInfoClickListener implements View.OnClickListener {

    public final BookNewSourceAdapter.BookNewSourceViewHolder holder;

    public final BookNewSourceAdapter adapter;

    public BookNewSourceInfoClickListener(BookNewSourceAdapter bookNewSourceAdapter, BookNewSourceAdapter.BookNewSourceViewHolder viewHolder) {
        this.adapter = bookNewSourceAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BookNewSourceAdapter.Callback clickListener = adapter.callback;
        int position = holder.getAdapterPosition();
        // Both checks must pass. A null callback or a position below zero drops the click instead
        // of indexing sources.
        if (clickListener != null && position >= 0) {
            clickListener.onInfoClick(adapter.sources.get(position));
        }
    }
}
