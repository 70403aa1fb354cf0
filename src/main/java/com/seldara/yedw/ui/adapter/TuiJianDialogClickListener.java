/*
 * Handles a tap on a recommendation row in the dialog. The adapter's listener must be a
 * RecommendDialog.ItemClickHandler; if that handler's dialog has a selectListener set, this starts
 * SearchActivity with the book title and logs an analytics event. The selectListener itself is
 * never called here.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

import com.seldara.yedw.App;
import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.umeng.analytics.MobclickAgent;

import app.ui.dialog.RecommendDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TuiJianDialogClickListener implements View.OnClickListener {

    public final TuiJianDialogAdapter.TuiJianDialogViewHolder holder;

    public final TuiJianDialogAdapter adapter;

    public TuiJianDialogClickListener(TuiJianDialogAdapter tuiJianDialogAdapter, TuiJianDialogAdapter.TuiJianDialogViewHolder viewHolder) {
        this.adapter = tuiJianDialogAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TuiJianDialogAdapter.TuiJianDialogItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            CustomBookBean customBookBean = adapter.books.get(position);
            // A non-null selectListener only gates the launch. The search starts from the App
            // context, with TRUE passed as the third argument.
            if (((RecommendDialog.ItemClickHandler) clickListener).dialog.selectListener != null) {

                App app = App.instance;
                Intrinsics.checkNotNull(app);
                SearchActivity.Launcher.start(app, customBookBean.getTitle(), Boolean.TRUE);
                // App.instance is read and checked again for the event, and checkNotNull throws if
                // it is null.
                App app2 = App.instance;
                Intrinsics.checkNotNull(app2);
                MobclickAgent.onEvent(app2, "BOOK_JINGXUAN_TUIJIAN");
            }
        }

    }
}
