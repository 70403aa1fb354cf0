/*
 * Handles a tap on a TuiJianAdapter row. When a TuiJianItemClickListener is set and the row still
 * has a position, it passes that CustomBookBean to the listener and then logs an analytics event
 * against the App instance.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;


import com.seldara.yedw.App;
import com.seldara.yedw.data.bean.CustomBookBean;
import com.umeng.analytics.MobclickAgent;



import kotlin.jvm.internal.Intrinsics;

public final class TuiJianClickListener implements View.OnClickListener {

    public final TuiJianAdapter.TuiJianViewHolder holder;

    public final TuiJianAdapter adapter;

    public TuiJianClickListener(TuiJianAdapter tuiJianAdapter, TuiJianAdapter.TuiJianViewHolder viewHolder) {
        this.adapter = tuiJianAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TuiJianAdapter.TuiJianItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            int position = holder.getAdapterPosition();
            // A negative position means the row is detached or being removed. Returning early
            // skips both the callback and the event.
            if (position < 0) {
                return;
            }
            CustomBookBean customBookBean = adapter.books.get(position);

            // The shelf's listener opens a search for the book.
            clickListener.onClick(customBookBean);
            // The event is logged only after the listener returns. checkNotNull throws if
            // App.instance has not been set.
            App app = App.instance;
            Intrinsics.checkNotNull(app);
            MobclickAgent.onEvent(app, "BOOK_SHELF_TUIJIAN");
        }
    }
}
