/*
 * Toggles one source in and out of the adapter's shared selected collection, redraws that row,
 * then tells the Callback that the selection changed. Unlike the holder-based listeners, it keeps
 * a fixed position given when it was created.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

public final class BookNewSourceSelectListener implements View.OnClickListener {

    /**
     * This is captured at creation, so it only points at the right source while sources has not
     * shifted since the row was bound.
     */
    public final int position;

    public final BookNewSourceAdapter adapter;

    public BookNewSourceSelectListener(BookNewSourceAdapter bookNewSourceAdapter, int position) {
        this.adapter = bookNewSourceAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Checking contains before choosing remove or add makes a second tap undo the first. For
        // example, tapping row 2 twice adds sources[2] and then removes it.
        if (adapter.selected.contains(adapter.sources.get(position))) {
            adapter.selected.remove(adapter.sources.get(position));
        } else {
            adapter.selected.add(adapter.sources.get(position));
        }
        // The selection set is already updated at this point, so both the queued redraw and the
        // callback see the new state.
        adapter.notifyItemChanged(position);
        BookNewSourceAdapter.Callback clickListener = adapter.callback;
        if (clickListener != null) {
            clickListener.onSelectionChanged();
        }
    }
}
