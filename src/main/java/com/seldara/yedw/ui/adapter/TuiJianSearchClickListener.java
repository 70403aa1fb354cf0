/*
 * Forwards a tap on a TuiJianSearchAdapter row to the adapter's item listener, passing the
 * CustomBookBean at the row's current position.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

import com.seldara.yedw.data.bean.CustomBookBean;

public final class TuiJianSearchClickListener implements View.OnClickListener {

    public final TuiJianSearchAdapter.TuiJianSearchViewHolder holder;

    public final TuiJianSearchAdapter adapter;

    public TuiJianSearchClickListener(TuiJianSearchAdapter tuiJianSearchAdapter, TuiJianSearchAdapter.TuiJianSearchViewHolder viewHolder) {
        this.adapter = tuiJianSearchAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TuiJianSearchAdapter.TuiJianSearchItemClickListener clickListener = adapter.clickListener;
        // No listener means the click is ignored.
        if (clickListener != null) {
            int position = holder.getAdapterPosition();
            // A negative adapter position, reported for a row being removed or not yet placed,
            // returns before books is indexed.
            if (position < 0) {
                return;
            }
            CustomBookBean customBookBean = adapter.books.get(position);
            clickListener.onItemClick(customBookBean);
        }
    }
}
