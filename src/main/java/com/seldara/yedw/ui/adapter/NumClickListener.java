/*
 * Turns a tap on a NumAdapter row into a number choice. It reads the Integer at the holder's live
 * position and passes it to the SelectListener reached through the adapter's listener, which is
 * cast to NumberClickListener to find that callback.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

import app.ui.settings.NumberClickListener;
import app.ui.settings.NumberPopup;

public final class NumClickListener implements View.OnClickListener {

    public final NumAdapter.NumViewHolder holder;

    public final NumAdapter adapter;

    public NumClickListener(NumAdapter numAdapter, NumAdapter.NumViewHolder viewHolder) {
        this.adapter = numAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        NumAdapter.NumItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            Integer num = adapter.numbers.get(position);
            // The cast throws ClassCastException if any other NumItemClickListener implementation
            // was set on the adapter.
            NumberClickListener numberClickListener = (NumberClickListener) clickListener;
            NumberPopup.SelectListener selectListener = numberClickListener.holder.callback;
            // If the holder's callback is null, the chosen number is dropped without any signal.
            if (selectListener != null) {
                selectListener.onNumberSelected(num);
            }
        }
    }
}
