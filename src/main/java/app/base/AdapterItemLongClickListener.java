/*
 * Handles a long press on a list row without consuming it, so the view's default long-press
 * handling continues.
 */
package app.base;

import android.view.View;

import com.seldara.yedw.base.BaseListAdapter;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {
    public final BaseListAdapter adapter;

    public AdapterItemLongClickListener(BaseListAdapter adapter, final int positionOffset) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Throws NullPointerException here when the adapter is null.
        this.adapter.getClass();
        return false;
    }
}
