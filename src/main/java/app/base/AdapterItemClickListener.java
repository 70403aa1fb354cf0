/*
 * Forwards a click on a list row to the adapter's item click listener, passing the row position
 * fixed at construction; the click is dropped when no listener is set.
 */
package app.base;

import android.view.View;

import com.seldara.yedw.base.BaseListAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;

    public final int position;

    public AdapterItemClickListener(
      final BaseListAdapter adapter,
      final int position,
      final ViewHolderCallback callback) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The listener is read at click time, so one set on the adapter after this object was
        // built still receives the click.
        final BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.openSearch(position);
        }
    }
}
