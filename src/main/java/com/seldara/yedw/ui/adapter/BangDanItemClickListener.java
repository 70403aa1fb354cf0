/*
 * Forwards a tap on a BangDanAdapter row to the adapter's OnBookClickListener, passing the item at
 * the holder's current position. The listener field is read on every click, so a listener set
 * after binding still takes effect.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

public final class BangDanItemClickListener implements View.OnClickListener {

    public final BangDanAdapter.BangDanViewHolder holder;

    public final BangDanAdapter adapter;

    public BangDanItemClickListener(BangDanAdapter bangDanAdapter, BangDanAdapter.BangDanViewHolder viewHolder) {
        this.adapter = bangDanAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BangDanAdapter.OnBookClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            // getAdapterPosition returns a negative value (NO_POSITION) while a row is being
            // removed or is not yet laid out; skipping those keeps items.get from throwing.
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                clickListener.onBookClick(adapter.items.get(position));
            }
        }
    }
}
